// Web client stand-in: entity; a() is its body.
package e.a.c;

import org.springframework.http.HttpHeaders;

public record b_2(Object a, HttpHeaders headers) {
}
