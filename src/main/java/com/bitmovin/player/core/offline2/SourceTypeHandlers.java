/*
 * Gathers, in one fixed-order array, the five deserializers for DASH, HLS and Smooth stream keys
 * and for progressive and thumbnail tracks.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.core.download3.Track2;
import com.bitmovin.player.core.download3.ProgressiveTrack;
import com.bitmovin.player.core.download3.ThumbTrack;
import com.bitmovin.player.core.streamkeys.DashStreamKey;
import com.bitmovin.player.core.streamkeys.HlsStreamKey;
import com.bitmovin.player.core.streamkeys.SmoothStreamKey;

public final class SourceTypeHandlers {

    static {
        new SourceTypeHandlers();
    }

    /**
     * Stream-key CREATORs and track DESERIALIZERs share the Track2.TrackDeserializer type, so all
     * five fit in one array.
     */
    public static final Track2.TrackDeserializer[] sourceTypeHandlers = new Track2.TrackDeserializer[]{
            DashStreamKey.CREATOR, HlsStreamKey.CREATOR, SmoothStreamKey.CREATOR, ProgressiveTrack.DESERIALIZER, ThumbTrack.DESERIALIZER
    };

    private SourceTypeHandlers() {
    }

}
