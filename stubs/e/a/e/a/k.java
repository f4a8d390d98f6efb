// Stand-in for the web client's REST session, on Spring's RestTemplate.
package e.a.e.a;

import e.a.c.b_2;
import e.a.c.f;
import e.a.c.n.i;

import java.io.IOException;
import java.net.URI;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResponseErrorHandler;
import org.springframework.web.client.RestTemplate;

public class k extends RestTemplate {
    public b_2 e(String url, f method, b_2 entity, Class<?> type) {
        HttpEntity<?> request = new HttpEntity<>(entity.a(), entity.headers());
        ResponseEntity<?> response = exchange(url, HttpMethod.valueOf(method.name()), request, type);
        return new b_2(response.getBody(), response.getHeaders());
    }

    public void k(h handler) {
        setErrorHandler(new ResponseErrorHandler() {
            @Override
            public boolean hasError(ClientHttpResponse response) throws IOException {
                return handler.a(received(response));
            }

            @Override
            public void handleError(URI url, HttpMethod method, ClientHttpResponse response) throws IOException {
                handler.b(received(response));
            }
        });
    }

    static i received(ClientHttpResponse response) throws IOException {
        return new i(new e.a.c.i(response.getStatusCode().value()), response.getStatusText());
    }
}
