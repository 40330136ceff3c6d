// Stand-in for the RN ads library's native ad view binder under the invented name the code calls (not served): records the
// ad bound to each media view.
package views;

public final class NativeAdViewUtils {
    public static final java.util.Map<Object, nativead.NativeAd> bound = new java.util.WeakHashMap<>();

    public static void bindMedia(com.urbanairship.iam.view.MediaView view, nativead.NativeAd ad, adoptions.NativeAdOptions options) {
        bound.put(view, ad);
    }
}
