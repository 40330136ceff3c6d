// Stand-in for Play services measurement internals: the session manager and its session timer under the name the code calls (not served): only the members the code calls.
package app.config;

public class SessionManager {
    public final Tracker tracker = new Tracker();

    public static class Tracker {
        public long startedAt;

        public void restart() {
            startedAt = System.currentTimeMillis();
        }
    }
}
