// Stand-in for Airship's channel registration result under the invented name the code builds (Airship is not served): channel id and location.
package app.sync;

public final class e0_2 {
    public final String a;
    public final String b;

    public e0_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
