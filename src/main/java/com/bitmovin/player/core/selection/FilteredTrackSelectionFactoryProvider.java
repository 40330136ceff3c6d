/*
 * Creates a new FilteredTrackSelectionFactory on each get() call from the PlayerConfig that its
 * provider returns at that moment.
 */
package com.bitmovin.player.core.selection;

import com.bitmovin.player.api.PlayerConfig;

import javax.inject.Provider;

public final class FilteredTrackSelectionFactoryProvider implements eo.c {
    public final Provider playerConfigProvider;

    public FilteredTrackSelectionFactoryProvider(eo.f_2 providerRef) {
        this.playerConfigProvider = providerRef;
    }

    @Override
    public final Object get() {
        return new FilteredAdaptiveTrackSelection.FilteredTrackSelectionFactory((PlayerConfig) this.playerConfigProvider.get());
    }
}
