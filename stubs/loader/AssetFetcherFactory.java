// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory under the invented name the code calls (Glide is not served).
package loader;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.k_2 createLoader(AssetManager assetManager, String path);
}
