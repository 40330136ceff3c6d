/*
 * Extends the public Source API with members used inside the player core. These cover wiring event
 * handling from a SourceBundle, querying buffer levels, reaching collaborating objects, live
 * status and configuration, and release. Each getter's use is fixed by its declared return type.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.ads.breaks.AudioTrackIdStorage;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.events.SourceAwareEventEmitter;
import com.bitmovin.player.core.source.DrmSessionProvider2;
import com.bitmovin.player.core.source2.MediaSourceFactory;
import com.bitmovin.player.core.sources.CueSink;

public interface PlayerSource extends Source {

    /**
     * Empty nested abstract class with no members.
     */
    public static abstract class SourceBase {
    }

    void setEventListener(SourceBundle sourceBundle);

    /**
     * The buffer level is looked up for one combination of buffer type and media type at a time.
     */
    BufferLevel getBufferLevel(BufferType bufferType, MediaType mediaType);

    AudioTrackIdStorage getAnalyticsState();

    MediaSourceFactory getAdService();

    SourceErrorSink getTimeService();

    SourceLiveConfig getLiveConfig();

    DrmSessionProvider2 getPlaybackService();

    void release();

    String getId();

    boolean isLive();

    SourceAwareEventEmitter getStatusProvider();

    CueSink getVideoService();
}
