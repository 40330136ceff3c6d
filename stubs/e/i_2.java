// Stand-in for a settable future (concurrent futures' ResolvableFuture): set, cancel, setException under the name the code calls (not served): only the members the code calls.
package e;

public class i_2 {
    public void l(Object value) {
    }

    public void i() {
    }

    public void k(Exception e) {
    }
}
