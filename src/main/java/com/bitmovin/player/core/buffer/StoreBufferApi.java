/*
 * Store-backed BufferApi: target levels are written into the store as actions, and levels read
 * back as zeros.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.ads.AdPlaybackUtils;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.store.BufferStore;
import com.bitmovin.player.core.store.SessionAction;

public final class StoreBufferApi implements BufferApi {
    public final BufferStore store;

    public StoreBufferApi(BufferStore store) {
        this.store = store;
    }

    @Override
    public final BufferLevel getLevel(BufferType type, MediaType mediaType) {
        // Does not consult the store; every call yields 0.0 for both values with the requested
        // types.
        return new BufferLevel(0.0, 0.0, mediaType, type);
    }

    @Override
    public final void setTargetLevel(BufferType type, double bufferLevelInSeconds) {
        BufferStore store = this.store;
        // While a linear ad is reported for the connection state, the request is dropped without
        // dispatching.
        if (AdPlaybackUtils.isLinearAd((ConnectionState) store.getState().connectionState.getValue())) {
            return;
        }
        // Switching on the enum throws NullPointerException for a null type.
        switch (type) {
            case ForwardDuration:
                store.dispatch(new SessionAction.SetForwardTargetBufferLevel(bufferLevelInSeconds));
                break;
            case BackwardDuration:
                store.dispatch(new SessionAction.SetBackwardTargetBufferLevel(bufferLevelInSeconds));
                break;
            // Any other buffer type is ignored silently.
            default:
                break;
        }
    }
}
