// Stand-in for Fresco's BaseRequestListener under the invented name i8.a_2 (Fresco is not served): its callbacks do nothing.
package i8;

public class a_2 {
    public void b(m8.e_2 request, String requestId, boolean isPrefetch) {
    }

    public void f(m8.e_2 request, String requestId, Throwable error, boolean isPrefetch) {
    }

    public void g(m8.e_2 request, Object callerContext, String requestId, boolean isPrefetch) {
    }

    public void i(String requestId, String producerName, boolean successful) {
    }

    public void k(String requestId) {
    }
}
