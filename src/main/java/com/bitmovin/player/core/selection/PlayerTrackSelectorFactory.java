/*
 * Builds a new PlayerTrackSelector on each get() call from three providers resolved at that
 * moment: the context, the ExoTrackSelection.Factory and the PlayerConfig.
 */
package com.bitmovin.player.core.selection;

import android.content.Context;

import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.api.PlayerConfig;

import javax.inject.Provider;

public final class PlayerTrackSelectorFactory implements eo.c {
    public final Provider contextProvider;
    public final Provider trackSelectionFactoryProvider;
    public final Provider playerConfigProvider;

    /**
     * Providers are stored in constructor order; get() casts each result to its matching type, so
     * a mismatch fails with ClassCastException.
     */
    public PlayerTrackSelectorFactory(eo.f_2 providerRef, eo.f_2 providerRef2, eo.f_2 providerRef3) {
        this.contextProvider = providerRef;
        this.trackSelectionFactoryProvider = providerRef2;
        this.playerConfigProvider = providerRef3;
    }

    @Override
    public final Object get() {
        return new PlayerTrackSelector((Context) this.contextProvider.get(), (ExoTrackSelection.Factory) this.trackSelectionFactoryProvider.get(), (PlayerConfig) this.playerConfigProvider.get());
    }
}
