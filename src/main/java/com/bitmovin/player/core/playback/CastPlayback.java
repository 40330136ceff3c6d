package com.bitmovin.player.core.playback;

import android.os.Handler;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.cast.CastPlaylistLoader;
import com.bitmovin.player.core.cast.CastPlayerController;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.store.PlayerStore2;

/**
 * The playback service while casting (the graph's remotePlaybackProvider, joined with the live timeline by
 * di2.PlaybackServiceFactory): play, pause and seek go to the cast device through its compiled form y0_2, time shift
 * and the live flag through the cast messaging service. Its callers: PlaybackSessionFactory_Factory's eight
 * arguments, CastSource's PlaybackService calls, CastStateListener's emitter.
 */
public final class CastPlayback implements PlaybackService, PlaybackController {
    public final PlayerStore2 store;
    public final SourceProvider sourceProvider;
    public final CastPlaylistLoader castPlaylistLoader;
    public final oc.b_2 castContext;
    public final CastMessagingService castMessagingService;
    public final Handler mainHandler;
    public final EventEmitter2 eventEmitter;
    public final PlayerConfigService configService;
    public final y0_2 remote;

    public CastPlayback(PlayerStore2 store, SourceProvider sourceProvider, CastPlaylistLoader castPlaylistLoader,
            oc.b_2 castContext, CastMessagingService castMessagingService, Handler mainHandler,
            EventEmitter2 eventEmitter, PlayerConfigService configService) {
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.castPlaylistLoader = castPlaylistLoader;
        this.castContext = castContext;
        this.castMessagingService = castMessagingService;
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.remote = new y0_2(castContext, mainHandler);
    }

    @Override
    public void play() {
        remote.play();
    }

    /** The device pauses (the cast session stays). */
    @Override
    public void stop() {
        remote.pause();
    }

    @Override
    public void seek(double time) {
        remote.seek(time);
    }

    @Override
    public void timeShift(double offset) {
        castMessagingService.timeShift(offset);
    }

    /** The active source's place in the playlist. */
    @Override
    public int getPlaylistIndex() {
        return sourceProvider.getSources().indexOf(sourceProvider.getPrimarySource());
    }

    @Override
    public float getPlaybackSpeed() {
        return remote.f0;
    }

    /** The device plays a live stream (its last media status). */
    @Override
    public boolean isLive() {
        return castMessagingService instanceof CastPlayerController
                && ((CastPlayerController) castMessagingService).getCafStateConverter().playerState.h;
    }

    // The playback controller's members (PlaybackStateTracker holds this service as the remote controller).
    @Override
    public void pause() {
        remote.pause();
    }

    /** The speed is kept; the device is not asked (nothing in the code sets a cast device's speed). */
    @Override
    public void setPlaybackSpeed(float speed) {
        remote.f0 = speed;
    }

    @Override
    public void seek(double position, boolean precise) {
        remote.seek(position);
    }

    @Override
    public void timeShiftTo(double time, boolean precise) {
        castMessagingService.timeShift(time);
    }

    @Override
    public void seekWithCause(double time, PlayerSource source) {
        remote.seek(time);
    }

    /** A cast device seeks as it does; the mode is not sent. */
    @Override
    public void setSeekMode(com.bitmovin.player.api.SeekMode seekMode) {
    }

    /** Owns nothing to release: the session and the messaging service belong to the graph. */
    @Override
    public void dispose() {
    }
}
