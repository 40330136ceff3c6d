/*
 * Answers buffer queries for the current primary source and forwards target changes unchanged to
 * another BufferApi.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.playback.SourceProvider;

public final class SourceBufferApi implements BufferApi {
    public final SourceProvider sourceProvider;
    public final BufferApi limitedBufferApi;

    public SourceBufferApi(SourceProvider sourceProvider, BufferApi limitedBufferApi) {
        this.sourceProvider = sourceProvider;
        this.limitedBufferApi = limitedBufferApi;
    }

    @Override
    public final BufferLevel getLevel(BufferType type, MediaType mediaType) {
        // The primary source is looked up on each call, so the result follows whichever source is
        // primary at that moment.
        return sourceProvider.getPrimarySource().getBufferLevel(type, mediaType);
    }

    @Override
    public final void setTargetLevel(BufferType type, double bufferLevelInSeconds) {
        // No checks here; any limits are up to the wrapped API.
        limitedBufferApi.setTargetLevel(type, bufferLevelInSeconds);
    }
}
