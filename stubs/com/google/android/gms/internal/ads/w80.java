// Stand-in for a Play services ads internal under the invented name w80 (not served): a failure result holding its message.
package com.google.android.gms.internal.ads;

public final class w80 {
    public final Object value;
    public final int kind;

    public w80(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
