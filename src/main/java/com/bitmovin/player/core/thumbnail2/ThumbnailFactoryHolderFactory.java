/*
 * Each get() wraps the ThumbnailFactory its provider returns in a new ThumbnailFactoryHolder.
 */
package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.player.core.thumbnail.ThumbnailFactory;

import javax.inject.Provider;

/** The player graph's factory of the ThumbnailFactoryHolder (PlayerComponent5's connectivityProvider). */
public final class ThumbnailFactoryHolderFactory implements eo.c {
    public final Provider factoryProvider;

    public ThumbnailFactoryHolderFactory(Provider factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // The provider must yield a ThumbnailFactory; any other object throws ClassCastException
        // here.
        return new ThumbnailFactoryHolder((ThumbnailFactory) this.factoryProvider.get());
    }
}
