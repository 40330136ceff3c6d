// Stand-in for a Play services ads pair under the invented name the code calls (not served): an int (y), a kind and an object (X).
package com.google.android.gms.internal.ads;

public class js0 {
    public final int y;
    public final int kind;
    public final Object X;

    public js0(int y, int kind, Object x) {
        this.y = y;
        this.kind = kind;
        this.X = x;
    }
}
