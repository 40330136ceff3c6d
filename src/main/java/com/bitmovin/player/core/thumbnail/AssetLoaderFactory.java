/*
 * Creates a new AssetLoaderImpl on every get() call from freshly fetched AssetManager and
 * ScopeProvider instances.
 */
package com.bitmovin.player.core.thumbnail;

import android.content.res.AssetManager;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import eo.f_2;

import javax.inject.Provider;

public final class AssetLoaderFactory implements eo.c {
    public final Provider assetManagerProvider;
    public final Provider scopeProviderProvider;

    public AssetLoaderFactory(f_2 providerRef, f_2 providerRef2) {
        this.assetManagerProvider = providerRef;
        this.scopeProviderProvider = providerRef2;
    }

    @Override
    public final Object get() {
        // A provider that yields another type fails these casts with ClassCastException.
        return new AssetLoaderImpl((AssetManager) this.assetManagerProvider.get(), (ScopeProvider) this.scopeProviderProvider.get());
    }
}
