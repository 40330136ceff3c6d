/*
 * Abstraction for reading one BufferLevel by buffer type and media type.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;

public interface BufferLevelProvider {
    public BufferLevel getBufferLevel(BufferType bufferType, MediaType mediaType);
}
