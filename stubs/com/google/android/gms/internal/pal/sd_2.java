// Stand-in for a PAL internal under the invented name the code calls (not served): r adds a listener.
package com.google.android.gms.internal.pal;

public class sd_2 {
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();
    public int kind, flags;

    public sd_2() {
    }

    public sd_2(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public void r(Object listener) {
        listeners.add(listener);
    }
}
