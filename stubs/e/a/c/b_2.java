// Stand-in for the web client's entity: a() is its body.
package e.a.c;

import org.springframework.http.HttpHeaders;

public record b_2(Object a, HttpHeaders headers) {
}
