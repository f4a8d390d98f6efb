// Stand-in for the web client's HTTP methods.
package e.a.c;

public enum f {
    POST
}
