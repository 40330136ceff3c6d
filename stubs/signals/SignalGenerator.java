// Stand-in for Play services ads' signal generator under the invented name the code calls (not served): its report sink,
// retry count, init flag and web view start (no web view here: counts the starts).
package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final com.google.android.gms.internal.ads.pf0 eventSink = new com.google.android.gms.internal.ads.pf0();
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();
    public int webViewStarts;

    public void initializeWebView() {
        webViewStarts++;
    }

    /** Whether signals were asked for; whether a request count and an identifier are added to each request's extras. */
    public final AtomicBoolean signalsRequested = new AtomicBoolean();
    public boolean attachRequestCount;
    public String requestCountKey = "rc";
    public final AtomicInteger requestCount = new AtomicInteger();
    public boolean attachIdentifier;
    public String identifierKey = "ai";
    public String identifier;
    public android.content.Context context;
    public VersionInfo versionInfo = new VersionInfo("0");

    public static final class VersionInfo {
        public final String version;

        public VersionInfo(String version) {
            this.version = version;
        }
    }

    /** The tracker for a session's request (null without a session): a records an outcome, h sends them. */
    public static Tracker trackerFor(session.SessionAction session, com.google.android.gms.internal.ads.yu request) {
        return session == null ? null : new Tracker();
    }

    public static final class Tracker {
        public final java.util.List<com.google.android.gms.internal.ads.qx0> outcomes = new java.util.ArrayList<>();
        public final java.util.List<com.google.android.gms.internal.ads.qx0> sent = new java.util.ArrayList<>();

        public void a(com.google.android.gms.internal.ads.qx0 outcome) {
            outcomes.add(outcome);
        }

        public void h() {
            sent.addAll(outcomes);
            outcomes.clear();
        }
    }
}
