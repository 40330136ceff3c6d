/*
 * Wraps another BufferLevelProvider and hides real levels during linear ads.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.ads.AdPlaybackUtils;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.store.SourceStore;

public final class StoreBufferLevelProvider implements BufferLevelProvider {
    public final SourceStore store;
    public final BufferLevelProvider localBufferLevelProvider;

    public StoreBufferLevelProvider(SourceStore store, BufferLevelProvider localBufferLevelProvider) {
        this.store = store;
        this.localBufferLevelProvider = localBufferLevelProvider;
    }

    @Override
    public final BufferLevel getBufferLevel(BufferType type, MediaType mediaType) {
        // During a linear ad both values are -1.0, so callers must treat negatives as no data;
        // otherwise the call goes straight to the local provider.
        return AdPlaybackUtils.isLinearAd((ConnectionState) store.getState().connectionState.getValue())
                ? new BufferLevel(-1.0, -1.0, mediaType, type)
                : localBufferLevelProvider.getBufferLevel(type, mediaType);
    }
}
