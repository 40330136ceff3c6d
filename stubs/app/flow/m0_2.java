// Stand-in for Airship's SMS contact channel under the invented name the code builds (Airship is not served).
package app.flow;

public final class m0_2 {
    public final hm.k0_2 a;

    public m0_2(hm.k0_2 a) {
        this.a = a;
    }
}
