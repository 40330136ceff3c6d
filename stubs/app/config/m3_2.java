// Stand-in for Play services measurement internals: the measurement manager under the name the code calls (not served): only the members the code calls.
package app.config;

public class m3_2 {
    public y0_2 x;
    public o3_2 d0;
    public ce.i_2 X;

    public static void n(Object component) {
    }

    public k0_2 i() {
        return new k0_2();
    }

    public void W() {
    }

    public void k(ce.d property, t3_2 appInfo) {
    }

    public void E(ce.d property, t3_2 appInfo) {
    }

    public void m(t_2 event, String appId) {
    }

    public void t(String name, t3_2 appInfo) {
    }

    public void o(q3_2 attribute, t3_2 appInfo) {
    }
}
