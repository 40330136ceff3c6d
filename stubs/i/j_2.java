// Stand-in for the IMA SDK internals: the ads request completion runnable under the name the code calls (not served): only the members the code calls.
package i;

public class j_2 implements Runnable {
    public j_2(Object loader, Object future, Object container, Object request, String requestId) {
    }

    @Override
    public void run() {
    }
}
