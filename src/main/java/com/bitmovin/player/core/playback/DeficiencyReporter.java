/*
 * Owns one DeficiencyErrorListener and keeps it registered on a PlayerEngine from construction
 * until dispose. It also resolves which source's error sink an ExoPlaybackException belongs to.
 * The listener reads disposed, deficiencyService and findSourceDeficiency back through its
 * reporter field.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.ExoPlaybackException;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.errors.PlayerErrorSink;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt;

public final class DeficiencyReporter implements Disposable {

    public final PlayerErrorSink deficiencyService;
    public final PlayerEngine exoPlayer;

    public final SourceProvider sourceProvider;
    public final DeficiencyErrorListener listener;
    /**
     * Set by dispose and checked first by the listener, so callbacks arriving after dispose are
     * ignored.
     */
    public boolean disposed;


    public DeficiencyReporter(PlayerErrorSink deficiencyService,
                              PlayerEngine exoPlayer,
                              SourceProvider sourceProvider) {
        this.deficiencyService = deficiencyService;
        this.exoPlayer = exoPlayer;
        this.sourceProvider = sourceProvider;
        this.listener = new DeficiencyErrorListener(this);
        // Registration happens inside the constructor, so the listener is live as soon as the
        // reporter exists.
        exoPlayer.addPlayerListener(listener);
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.exoPlayer.removePlayerListener(listener);
    }

    /**
     * Maps the error's e0 to a source id through the current timeline, then to a PlayerSource
     * through sourceProvider. A missing e0, id or source gives null, which the listener treats as
     * nothing to report.
     */
    public SourceErrorSink findSourceDeficiency(ExoPlaybackException exoError) {
        Timeline timeline = this.exoPlayer.getCurrentTimeline();
        String sourceId;
        if (exoError.e0 == null) {
            sourceId = null;
        } else {
            sourceId = TimelineUtilsKt.getSourceIdForMediaPeriod(timeline, (com.bitmovin.media3.exoplayer.source.MediaSource.MediaPeriodId) exoError.e0);
        }
        if (sourceId == null) return null;
        PlayerSource source = this.sourceProvider.getSourceByUrl(sourceId);
        if (source == null) return null;
        return source.getTimeService();
    }
}
