// Web client stand-in: default error handler.
package e.a.e.a;

import e.a.c.n.i;

public class a {
    public boolean a(i response) {
        return response.s().code() >= 400;
    }
}
