/*
 * Callback receiving decoded media3 metadata with a time and an optional integer.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.media3.common.Metadata;

public interface MetadataListener {
    void onMetadata(Metadata metadata, double d, Integer num);
}
