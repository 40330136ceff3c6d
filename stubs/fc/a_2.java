// Stand-in for the Google Mobile Ads SDK internals: the query info loader under the name the code calls (not served): only the members the code calls.
package fc;

import android.content.Context;
import android.webkit.WebView;

public class a_2 {
    public Context a;
    public WebView b;
}
