package com.bitmovin.player.core.audio.tracks;

import com.bitmovin.media3.exoplayer.hls.playlist.ScteTag;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.scte.ScteMessage;
import com.bitmovin.player.core.sources.TimeUnits;

import java.util.Collections;

/**
 * An HLS SCTE tag as player metadata: one SCTE message (the tag, its attributes) starting at the tag's time.
 * Its caller: ScteTagProcessor, where it is named z1.c.a.
 */
public final class ScteTagMetadata {
    private ScteTagMetadata() {
    }

    public static Metadata toMetadata(ScteTag tag) {
        String value = tag.c != null ? tag.c.toString() : null;
        return new Metadata(Collections.singletonList(new ScteMessage(tag.a, value)), TimeUnits.microsToSeconds(tag.b));
    }
}
