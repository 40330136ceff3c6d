// Stand-in for the Google Mobile Ads banner size (com.google.android.gms.ads.AdSize) under the name the code calls
// (banner.AdBannerSize); play-services-ads is not served. Only the size itself.
package banner;

public final class AdBannerSize {
    public final int width;
    public final int height;

    public AdBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
