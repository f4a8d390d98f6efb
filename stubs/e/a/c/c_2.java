// Web client stand-in: request headers.
package e.a.c;

import org.springframework.http.HttpHeaders;

public class c_2 extends HttpHeaders {
    public void b(String name, String value) {
        add(name, value);
    }
}
