// Stand-in for Airship's contact identify result under the invented name the code builds (Airship is not served): the body and the clock.
package app.flow;

public final class v_2 {
    public final in.b_2 a;
    public final Object b;

    public v_2(in.b_2 a, Object b) {
        this.a = a;
        this.b = b;
    }
}
