// Stand-in (not ConstraintLayout) for an Airship response parser under the invented name the code calls (Airship is not served): made with a kind.
package androidx.constraintlayout.core.state;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
