// Stand-in for PAL's flags under the invented name the code calls (not served): i (the native signals flag) is off.
package com.google.android.gms.internal.pal;

public final class gc_2 {
    public static final Flag i = new Flag(Boolean.FALSE);

    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object d() {
            return value;
        }
    }
}
