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
        CastSourcesMapper2 castSourcesMapper2 = (CastSourcesMapper2) this.castSourcesMapper.get();
        CastSourcesManager2 castSourcesManager2 = (CastSourcesManager2) this.castTracker.get();
        return new CastItemIdTracker(castSourcesMapper2, castSourcesManager2);
    }
}
