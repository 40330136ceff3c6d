// Stand-in for the IMA SDK internals: the stream request completion runnable under the name the code calls (not served): only the members the code calls.
package e;

public class g_2 implements Runnable {
    public g_2(Object loader, Object future, Object request, String requestId, int kind) {
    }

    @Override
    public void run() {
    }
}
