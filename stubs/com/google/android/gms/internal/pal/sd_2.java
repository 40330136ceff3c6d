// Stand-in for a PAL internal under the invented name the code calls (not served): r adds a listener; for the
// measurement's event manager, y is the measurement root, x tells it is set, y() that ad storage is denied.
package com.google.android.gms.internal.pal;

public class sd_2 {
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();
    public int kind, flags;
    public Object y;

    public sd_2() {
    }

    public sd_2(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public void r(Object listener) {
        listeners.add(listener);
    }

    public boolean x() {
        return y != null;
    }

    public boolean y() {
        return !((app.config.AnalyticsCore) y).preferences.getConsentSettings().isAllowed(app.config.ConsentType.AD_STORAGE);
    }
}
