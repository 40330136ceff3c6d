// Stand-in for Airship's email registration info under the invented name the code builds (Airship is not served): opt-in/out times may be null.
package app.flow;

public final class g0_2 {
    public final String a;
    public final String b;
    public final Long c;
    public final Long d;
    public final Long e;
    public final Long f;

    public g0_2(String a, String b, Long c, Long d, Long e, Long f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
