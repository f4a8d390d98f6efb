// Web client stand-in: HTTP status; f() gives its series.
package e.a.c;

public record i(int code) {
    public enum a {
        INFORMATIONAL, SUCCESSFUL, REDIRECTION, CLIENT_ERROR, SERVER_ERROR
    }

    public a f() {
        return a.values()[code / 100 - 1];
    }
}
