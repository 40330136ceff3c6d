// Stand-in for a Play services ads internal under the invented name s10 (not served): a success result holding the ad result.
package com.google.android.gms.internal.ads;

public final class s10 {
    public final Object value;
    public final int kind;

    public s10(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
