// Stand-in for the web client's HTTP status: f() gives its series.
package e.a.c;

public record i(int code) {
    public enum a {
        INFORMATIONAL, SUCCESSFUL, REDIRECTION, CLIENT_ERROR, SERVER_ERROR
    }

    public a f() {
        return a.values()[code / 100 - 1];
    }
}
