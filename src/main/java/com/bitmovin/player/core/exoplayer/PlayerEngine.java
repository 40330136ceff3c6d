package com.bitmovin.player.core.exoplayer;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;

import com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener;

import java.util.ArrayList;

/**
 * Player operations used by the core. ExoPlayerImpl implements it by running each call on either
 * the app thread or the playback thread.
 */
public interface PlayerEngine {
    void addAnalyticsCallback(VideoFrameMetadataListener frameMetadataForwarder);

    void addAnalyticsListener(AnalyticsListener analyticsListener);

    void addPlayerListener(Player.Listener listener);

    int getAudioSessionId();

    Format getAudioFormat();

    /**
     * ExoPlayerImpl reads this on the playback thread, while getBufferedPositionMs goes through
     * the app thread.
     */
    long getBufferedPosition();

    long getBufferedPositionMs();

    Tracks getCurrentTracks();

    Timeline getCurrentTimeline();

    int getCurrentWindowIndex();

    long getCurrentPosition();

    long getCurrentPositionMs();

    long getDuration();

    boolean isLoading();

    boolean isPlaying();

    boolean getPlayWhenReady();

    Looper getPlaybackLooper();

    int getPlaybackState();

    /** The engine's playback suppression reason (0: none). */
    int getPlaybackSuppressionReason();

    PlaybackParameters getPlaybackParameters();

    RendererCapabilities[] getRendererCapabilities();

    int getRendererType(int index);

    Format getVideoFormat();

    /**
     * ExoPlayerImpl also reads this on the playback thread.
     */
    long getTotalBufferedDuration();

    void prepare();

    void release();

    void removeAnalyticsListener(AnalyticsListener analyticsListener);

    void removePlayerListener(Player.Listener listener);

    void seekTo(long positionMs, SeekParameters seekParameters);

    void seekToPosition(long positionMs);

    void seekToWindow(int windowIndex, long positionMs);

    void setMediaSources(ArrayList mediaSources, boolean resetPosition);

    void setPlayWhenReady(boolean playWhenReady);

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    /**
     * ExoPlayerImpl runs this on the playback thread, whereas seekToPosition runs on the app
     * thread.
     */
    void setPositionAsync(long positionMs);

    /**
     * ExoPlayerImpl fetches a list on the app thread first, then applies the flag on the playback
     * thread.
     */
    void setRendererEnabled(boolean enabled);

    void setSeekParameters(SeekParameters seekParameters);

    void setVideoSurface(Surface surface);

    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void setVolume(float volume);

    void stop();

    /** Takes every media source off the engine (it stays usable for the next ones). */
    void clearMediaItems();

    /** The smallest live latency the engine can keep (microseconds), or C.TIME_UNSET. */
    Long getMinLatencyUs();

    /** The largest live latency of the current live window (microseconds), or C.TIME_UNSET. */
    Long getMaxLatencyUs();

    /** The current live latency (milliseconds), or C.TIME_UNSET. */
    Long getCurrentLatencyMs();

    /** Sets the live latency the engine aims at (milliseconds); C.TIME_UNSET clears it. */
    void setLatencyMs(long latencyMs);
}
