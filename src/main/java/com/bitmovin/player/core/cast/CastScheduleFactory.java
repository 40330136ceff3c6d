/*
 * Dagger factory that builds a new CastItemIdTracker on each get call from a CastSourcesMapper and
 * a CastSourcesManager. The provider stored as castTracker supplies the sources manager, not a
 * tracker.
 */
package com.bitmovin.player.core.cast;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastScheduleFactory implements Factory {
    public final Provider castSourcesMapper;
    public final Provider castTracker;

    public CastScheduleFactory(dagger.internal.Provider castSourcesMapper, dagger.internal.Provider castTracker) {
        this.castSourcesMapper = castSourcesMapper;
        this.castTracker = castTracker;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        CastSourcesMapper castSourcesMapper2 = (CastSourcesMapper) this.castSourcesMapper.get();
        CastSourcesManager castSourcesManager2 = (CastSourcesManager) this.castTracker.get();
        return new CastItemIdTracker(castSourcesMapper2, castSourcesManager2);
    }
}
