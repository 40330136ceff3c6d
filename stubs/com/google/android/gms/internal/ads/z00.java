// Stand-in for a merged ads SDK provider under the invented name the code calls (not served): kinds 8 and 9 make the
// ad context from seven providers; no ads service runs here, so get() refuses.
package com.google.android.gms.internal.ads;

public final class z00 implements no1 {
    public final Object[] parts;
    public final int kind;

    public z00(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
        this.parts = new Object[] {a, b, c, d, e, f, g};
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("no ads service here");
    }
}
