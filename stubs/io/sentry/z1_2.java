// Stand-in for the Sentry SDK's scope under the invented name the code calls (Sentry is not in the build): tags (h),
// the options with the scope observers (k), the session (l), the propagation context (r: the project's app.core3.MultiHelper, kind 18)
// and its lock (o), d, and c (runs a callback
// with the scope's transaction: this scope holds none, so the callback does not run).
package io.sentry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class z1_2 implements l0_2 {
    public final ConcurrentHashMap h = new ConcurrentHashMap();
    public final Options k = new Options();
    public Session l;
    public app.core3.MultiHelper r = new app.core3.MultiHelper(18);
    public final Object o = new Object();
    /** The scope's transaction (b, null: none), set (b(t)) and cleared (a()) under the lock n. */
    public final Object n = new Object();
    public ITransaction b;

    public void a() {
        b = null;
    }

    public void b(ITransaction transaction) {
        b = transaction;
    }
    public Object d;

    public void c(Object callback) {
    }

    public static class Options {
        private final List<m0_2> observers = new ArrayList<>();

        public List<m0_2> getScopeObservers() {
            return observers;
        }
    }

    public static class Session {
        public Date x;
    }
}
