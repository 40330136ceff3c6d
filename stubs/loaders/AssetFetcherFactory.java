// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory under the invented name the code calls (Glide is not served).
package loaders;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.k_2 createAssetFetcher(android.content.res.AssetManager assetManager, String assetPath);
}
