// Stand-in for a WebView JavaScript bridge under the invented name the code calls (its library is not served): a is the WebView, weakly held.
package bo;

public class g_2 implements gn.b_2 {
    public final java.lang.ref.WeakReference<android.webkit.WebView> a;

    public g_2(android.webkit.WebView webView) {
        this.a = new java.lang.ref.WeakReference<>(webView);
    }
}
