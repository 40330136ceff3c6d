// Stand-in for Airship's SMS registration info under the invented name the code builds (Airship is not served).
package hm;

public final class k0_2 {
    public final String a;
    public final String b;
    public final String c;
    public final boolean d;

    public k0_2(String a, String b, String c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
