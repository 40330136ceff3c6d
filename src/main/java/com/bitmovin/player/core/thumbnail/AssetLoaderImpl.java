/*
 * Loads assets by path for coroutine callers using an AssetManager. The reading is done by a
 * ReadAssetFunction that receives this loader.
 */
package com.bitmovin.player.core.thumbnail;

import ag.c1;

import android.content.res.AssetManager;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.facebook.react.uimanager.d0_2;

public final class AssetLoaderImpl implements AssetLoader {
    public final AssetManager assetManager;

    public final ScopeProvider scopeProvider;

    public AssetLoaderImpl(AssetManager assetManager, ScopeProvider scopeProvider) {
        c1.u(assetManager, "asset");
        c1.u(scopeProvider, "scopeProvider");
        this.assetManager = assetManager;
        this.scopeProvider = scopeProvider;
    }

    @Override // com.bitmovin.player.core.thumbnail.AssetLoader
    public final Object load(String str, kotlin.coroutines.Continuation continuation) {
        // The dispatcher is fetched on every call, taking the IO dispatcher from the scope
        // provider.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.scopeProvider.getDispatchers().getIo();
        // The caller's continuation is passed through, and the value d0_2.S returns is returned
        // directly.
        return d0_2.S(new ReadAssetFunction(str, this, null), dispatcher, continuation);
    }
}
