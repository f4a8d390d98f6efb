// Stand-in for the web client's response error handler.
package e.a.e.a;

import e.a.c.n.i;

import java.io.IOException;

public interface h {
    boolean a(i response) throws IOException;

    void b(i response) throws IOException;
}
