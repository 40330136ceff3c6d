// Stand-in for Play services measurement internals: the EES event state (original, current, created) under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.measurement;

public class c {
    public Object y;
    public Object X;
    public Object Y = new java.util.ArrayList<>();
    /** Where DisplayAdapter makes it: the in-app display listener's request, app state and dismiss callback. */
    public Object[] display;

    public c() {
    }

    public c(Object request, Object appState, Object onDismiss) {
        this.display = new Object[] {request, appState, onDismiss};
    }
}
