// Stand-in for Play services measurement internals: the measurement root with its scheduler and logger under the name the code calls (not served): only the members the code calls.
package app.config;

public class j1 {
    public d1_2 g0 = new d1_2();
    public k0_2 f0 = new k0_2();

    public static void d(Object component) {
    }
}
