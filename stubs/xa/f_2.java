// Stand-in for the IMA SDK internals: the ads-loaded listener interface under the name the code calls (not served): only the members the code calls.
package xa;

public interface f_2 {
    void a(com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent event);
}
