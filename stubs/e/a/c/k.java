// Web client stand-in: media types; g is JSON.
package e.a.c;

import org.springframework.http.MediaType;

public class k {
    public static final MediaType g = MediaType.APPLICATION_JSON;
}
