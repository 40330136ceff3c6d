// Stand-in for Play services measurement internals: the EES event state (original, current, created) under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.measurement;

public class c {
    public Object y;
    public Object X;
    public Object Y = new java.util.ArrayList<>();
    /** Where DisplayAdapter makes it: the in-app display listener's request, app state and dismiss callback. */
    public Object[] display;

    /** Where app.session.AppIdResolver makes it: a cache of entries by key (p), kept by the given clock. */
    public Object clock;
    private final java.util.Map<String, Object> entries = new java.util.LinkedHashMap<>();

    public c() {
    }

    public c(Object clock) {
        this.clock = clock;
    }

    public java.util.Map<String, Object> p() {
        return entries;
    }

    public c(Object request, Object appState, Object onDismiss) {
        this.display = new Object[] {request, appState, onDismiss};
    }
}
