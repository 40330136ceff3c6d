// Stand-in for Fresco's forwarding request listener under the invented name i8.c (Fresco is not served): the listener it forwards to.
package i8;

public class c {
    public final Object listener;

    public c(Object listener) {
        this.listener = listener;
    }
}
