// Stand-in for the Google Mobile Ads NativeAdOptions (not served).
package adoptions;

public class NativeAdOptions {
}
