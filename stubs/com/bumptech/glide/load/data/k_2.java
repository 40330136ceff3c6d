// Stand-in for Glide's asset fetchers under the invented name the code calls (Glide is not served): kind, assets and path.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class k_2 {
    public final int kind;
    public final AssetManager assetManager;
    public final String path;

    public k_2(int kind, AssetManager assetManager, String path) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.path = path;
    }
}
