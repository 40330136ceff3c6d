// Stand-in for the Audience Network banner ad under the invented name the code calls (not served): its listener.
package banner;

public final class BannerAd {
    public Listener listener;

    public interface Listener {
        void notifyComplete();
    }
}
