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
}
