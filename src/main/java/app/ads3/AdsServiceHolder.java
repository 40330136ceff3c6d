/*
 * Wraps one AdsWebViewProvider in a final field so it can be passed around as a single holder.
 */
package app.ads3;

public final class AdsServiceHolder {

    public final AdsWebViewProvider service;

    public AdsServiceHolder(final AdsWebViewProvider adsWebViewProvider) {
        service = adsWebViewProvider;
    }

}
