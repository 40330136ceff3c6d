// Stand-in for the ads SDK's ad loader builder under the invented name the code calls (not served): no ads service
// runs here, so it builds no loader.
package client;

public class AdLoaderBuilder {
    public AdLoaderBuilder(android.content.Context context, com.google.android.gms.internal.ads.oo_2 config) {
    }

    public Object build(android.content.Context context, boolean preload) {
        return null;
    }
}
