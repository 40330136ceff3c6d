/*
 * Groups ten ReadableState fields of source and playback state. Three holders are supplied by the
 * caller; the constructor creates the other seven as new MutableStateHolders with fixed starting
 * values.
 */
package com.bitmovin.player.core.store;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.state2.PlaybackSuppressionReason;
import com.bitmovin.player.core.state2.PlaybackTransition;
import java.util.List;
import com.bitmovin.player.core.state2.PlayerState2;

public final class SourceMetadataSnapshot extends SourceStateBase {

    public final ReadableState<Boolean> activeAdBreak;

    public final ReadableState<List<String>> activeSourceId;

    public final ReadableState<VideoQuality> audioQuality;

    public final ReadableState<PlayerState2> playback;

    public final ReadableState<String> playbackSuppressed;

    public final ReadableState<Double> playbackTime;

    public final ReadableState<PlaybackTransition> playheadMode;

    public final ReadableState<AudioQuality> remoteConnection;

    public final ReadableState<PlaybackSuppressionReason> sourceId;

    public final ReadableState<Double> videoQuality;

    /**
     * The raw MutableStateHolder parameters let any holder be assigned to the typed fields without
     * a compile-time check of its value type.
     */
    public SourceMetadataSnapshot(MutableStateHolder activeSourceId, MutableStateHolder playbackSuppressed, MutableStateHolder videoQuality) {
        super(null);
        this.activeSourceId = activeSourceId;
        this.playbackSuppressed = playbackSuppressed;
        // The starting values are playback Initial, playheadMode Playback.INSTANCE, playbackTime
        // 0.0, activeAdBreak false, and null for sourceId, audioQuality and remoteConnection.
        this.playback = new MutableStateHolder(PlayerState2.Initial);
        this.sourceId = new MutableStateHolder(null);
        this.playheadMode = new MutableStateHolder(PlaybackTransition.Playback.INSTANCE);
        this.videoQuality = videoQuality;
        this.audioQuality = new MutableStateHolder(null);
        this.remoteConnection = new MutableStateHolder(null);
        this.playbackTime = new MutableStateHolder(Double.valueOf(0.0d));
        this.activeAdBreak = new MutableStateHolder(Boolean.FALSE);
    }
}
