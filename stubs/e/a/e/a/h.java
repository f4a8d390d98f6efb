// Web client stand-in: response error handler.
package e.a.e.a;

import e.a.c.n.i;

import java.io.IOException;
import java.net.URI;

import org.springframework.http.HttpMethod;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResponseErrorHandler;

public interface h extends ResponseErrorHandler {
    boolean a(i response) throws IOException;

    void b(i response) throws IOException;

    default boolean hasError(ClientHttpResponse response) throws IOException {
        return a(new i(new e.a.c.i(response.getStatusCode().value()), response.getStatusText()));
    }

    default void handleError(URI url, HttpMethod method, ClientHttpResponse response) throws IOException {
        b(new i(new e.a.c.i(response.getStatusCode().value()), response.getStatusText()));
    }
}
