// Stand-in for a PAL listener under the invented name the code calls (not served): its owner and kind.
package ig;

public final class b_2 {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
