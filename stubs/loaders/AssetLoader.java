// Stand-in for Glide's AssetUriLoader under the invented name the code calls (Glide is not served): assets through its factory.
package loaders;

public class AssetLoader implements Loader {
    public final android.content.res.AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetLoader(android.content.res.AssetManager assetManager, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
