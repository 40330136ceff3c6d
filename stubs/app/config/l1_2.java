// Stand-in for Play services measurement internals: the measurement service's binder side under the name the code calls (not served): only the members the code calls.
package app.config;

public class l1_2 {
    public m3_2 x;

    public void a5(t_2 event, t3_2 appInfo) {
    }
}
