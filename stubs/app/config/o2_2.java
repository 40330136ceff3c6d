// Stand-in for Play services measurement internals: the service client fetching the app instance id under the name the code calls (not served): only the members the code calls.
package app.config;

public class o2_2 {
    public e0_2 Y;

    public Q q() {
        return new Q();
    }

    public k0_2 i() {
        return new k0_2();
    }

    public V v() {
        return new V();
    }

    public V r() {
        return new V();
    }

    public void O() {
    }

    public static class Q {
        public final V e0 = new V();

        public V G() {
            return e0;
        }
    }

    public static class V {
        public boolean s() {
            return false;
        }

        public void l(String id) {
        }

        public void Z(String id) {
        }

        public void V(String id, Object callback) {
        }
    }
}
