package com.bitmovin.player.core.e1;

import android.content.res.AssetManager;

/**
 * Opens the player's bundled assets by name (field a: the asset manager). Its caller:
 * app/analytics/SwitchLambda, kind 6.
 */
public final class c {
    public final AssetManager a;

    public c(AssetManager assetManager) {
        this.a = assetManager;
    }
}
