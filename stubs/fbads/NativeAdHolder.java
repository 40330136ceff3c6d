// Stand-in for the Facebook mediation adapter's native ad holder under the invented name the code calls (not served).
package fbads;

public class NativeAdHolder {
    public final com.google.ads.mediation.facebook.FacebookAdapter adapter;

    public NativeAdHolder(com.google.ads.mediation.facebook.FacebookAdapter adapter) {
        this.adapter = adapter;
    }
}
