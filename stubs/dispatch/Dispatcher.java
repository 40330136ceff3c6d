// Stand-in for an outside dispatcher under the invented name the code calls: its owner and kind.
package dispatch;

public final class Dispatcher {
    public final Object owner;
    public final int kind;

    public Dispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
