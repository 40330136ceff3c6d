// Stand-in for a merged ads SDK holder under the invented name the code calls (not served): made with the kind it keeps.
package com.google.android.gms.internal.ads;

public class e0_2 {
    public final int kind;

    public e0_2(int kind) {
        this.kind = kind;
    }
}
