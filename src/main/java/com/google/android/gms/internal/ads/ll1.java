/*
 * User population values, each carrying an integer code that toString returns as a decimal string.
 */
package com.google.android.gms.internal.ads;

public enum ll1 implements wi1 {
    UNKNOWN_USER_POPULATION(0),
    SAFE_BROWSING(1),
    EXTENDED_REPORTING(2),
    ENHANCED_PROTECTION(3);

    public final int x;

    private ll1(int i) {
        this.x = i;
    }

    public final String toString() {
        return Integer.toString(this.x);
    }
}
