// Stand-in for Fresco's constant option suppliers under the invented name animated.OptionSupplier: kind 0 and kind 1
// (the animated factory's two flags, both off here).
package animated;

public final class OptionSupplier {
    public final int kind;

    public OptionSupplier(int kind) {
        this.kind = kind;
    }

    public Boolean get() {
        return Boolean.FALSE;
    }
}
