// Web client stand-in: HTTP methods.
package e.a.c;

public enum f {
    POST
}
