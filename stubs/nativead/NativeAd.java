// Stand-in for the Google Mobile Ads NativeAd (not served): its media content.
package nativead;

public class NativeAd {
    public Object mediaContent;
}
