// Stand-in for Airship's email contact channel under the invented name the code builds (Airship is not served).
package hm;

public final class i0_2 {
    public final app.flow.g0_2 a;

    public i0_2(app.flow.g0_2 a) {
        this.a = a;
    }
}
