// Stand-in for the Airship SDK's merged lambda under the invented name app.flow.d1_2 (Airship is not served): its owner and kind (kind 5: the full-screen display's dismiss callback).
package app.flow;

public final class d1_2 {
    public final Object owner;
    public final int kind;

    public d1_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
