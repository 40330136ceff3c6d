// Stand-in for PAL's signal collector under the invented name the code calls (not served): its run lock (j0) and flag (k0),
// its error reporter (c0); a makes one, b collects (nothing here), d starts it (nothing here).
package com.google.android.gms.internal.pal;

public class ca_2 {
    public final Object j0 = new Object();
    public boolean k0;
    public final Reporter c0 = new Reporter();

    public static ca_2 a(String value, android.content.Context context, java.util.concurrent.Executor executor, boolean setting, boolean local) {
        return new ca_2();
    }

    public static void b(ca_2 collector) {
    }

    public void d() {
    }

    /** Reports an error code with the elapsed time (kept in memory). */
    public static class Reporter {
        public final java.util.List<Object[]> reported = new java.util.ArrayList<>();

        public void c(int code, long elapsedMillis, Exception e) {
            reported.add(new Object[]{code, elapsedMillis, e});
        }
    }
}
