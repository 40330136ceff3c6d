// Stand-in for WebView's CookieManager lookup under the name the code calls (not served): only the members the code calls.
package m8;

import android.webkit.CookieManager;

public final class b_2 {
    public static CookieManager b() {
        try {
            return CookieManager.getInstance();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
