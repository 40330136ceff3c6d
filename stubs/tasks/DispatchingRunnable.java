// Stand-in for the OMID SDK's posted runnable under the name the code calls (the OMID SDK is not served): kind 3 loads a
// JavaScript URL into a WebView on the WebView's own thread.
package tasks;

import android.webkit.WebView;

public final class DispatchingRunnable implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object target;
    private final Object argument;

    public DispatchingRunnable(int kind, Object owner, Object target, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((WebView) target).loadUrl((String) argument);
        }
    }
}
