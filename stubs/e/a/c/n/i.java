// Web client stand-in: received response.
package e.a.c.n;

public record i(e.a.c.i s, String o) {
}
