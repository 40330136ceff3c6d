// Stand-in for the trusted-web-activity WebView fallback activity under the invented name app.twa.WebViewFallbackActivity; only called members.
package app.twa;

import android.app.Activity;

public class WebViewFallbackActivity extends Activity {
    public static final int INIT_MARKER = 0;
}
