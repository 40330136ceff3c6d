package com.bitmovin.player.core.livesync;

import com.bitmovin.player.core.store.PlayerStore2;

import eo.c;
import eo.f_2;

import javax.inject.Provider;

/**
 * Creates a new SourceChangePublisher from the store on each get().
 */
public final class WindowTrackerFactory implements c {
    public final Provider storeProvider;

    public WindowTrackerFactory(f_2 storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        return new SourceChangePublisher((PlayerStore2) this.storeProvider.get());
    }
}
