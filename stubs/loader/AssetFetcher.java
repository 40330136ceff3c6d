// Stand-in for Glide's AssetUriLoader under the invented name the code calls (Glide is not served): assets and the fetcher factory.
package loader;

import android.content.res.AssetManager;

public final class AssetFetcher extends State {
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetFetcher(AssetManager assetManager, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
