// Web client stand-in: REST session.
package e.a.e.a;

import e.a.c.b_2;
import e.a.c.f;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class k extends RestTemplate {
    public b_2 e(String url, f method, b_2 entity, Class<?> type) {
        HttpEntity<?> request = new HttpEntity<>(entity.a(), entity.headers());
        ResponseEntity<?> response = exchange(url, HttpMethod.valueOf(method.name()), request, type);
        return new b_2(response.getBody(), response.getHeaders());
    }

    public void k(h handler) {
        setErrorHandler(handler);
    }
}
