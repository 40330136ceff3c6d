// Stand-in for PAL's native signal module loader under the invented name the code calls (not served): whether it loaded (b),
// the shared gate (c), the loaded module (d) and its context holder (a).
package com.google.android.gms.internal.pal;

public class da_2 {
    public static final android.os.ConditionVariable c = new android.os.ConditionVariable();
    public static Object d;
    public Boolean b;
    public final Holder a;

    public da_2(Object context) {
        this.a = new Holder(context);
    }

    public static final class Holder {
        public final Object a;

        public Holder(Object a) {
            this.a = a;
        }
    }
}
