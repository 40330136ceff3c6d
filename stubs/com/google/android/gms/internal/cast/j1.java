// Stand-in for the Cast SDK's session analytics logger under the invented name the code calls (not served): the pending
// session (g), the event factory (b), the log sink (a) and f, which clears the pending session.
package com.google.android.gms.internal.cast;

public class j1 {
    public k1_2 g;
    public static final logging.DebugLogger k = new logging.DebugLogger("SessionAnalytics");
    /** Whether a transfer is under way (j); d clears the pending session's state (as f does). */
    public boolean j;

    public void d() {
        f();
    }
    public final Factory b = new Factory();
    public final Sink a = new Sink();

    public void f() {
        g = null;
    }

    public static class Factory {
        /** b: the transferring event of the pending session, with the transfer type. */
        public a2_2 b(k1_2 pending, int transferType) {
            return new a2_2();
        }

        public h5_2 c(k1_2 pending) {
            return a2_2.m();
        }
    }

    /** The log sink: the events and their codes, kept in memory. */
    public static class Sink {
        public final java.util.List<Object[]> logged = new java.util.ArrayList<>();

        public void b(Object event, int code) {
            logged.add(new Object[]{event, code});
        }
    }
}
