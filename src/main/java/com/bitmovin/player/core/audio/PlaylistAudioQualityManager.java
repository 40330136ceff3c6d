/*
 * Selects and reports audio qualities for playlist playback through the generic quality
 * track-selector base class, starting from the shared auto quality. The constructor hooks a
 * base-class listener into the engine's analytics and another into playlist-transition events,
 * then clears the selection state. The overrides supply the audio-specific steps.
 * isSupportedFormat picks track groups by MIME type, toQuality maps a Format to an AudioQuality
 * with a kbps label, and adjustQuality swaps in a new label. onTrackChanged emits a MediaFiltered
 * warning naming a format through the source's time service.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.filter.AbstractQualityTrackSelector;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.selection.PlayerTrackSelector;

import java.util.UUID;

public class PlaylistAudioQualityManager extends AbstractQualityTrackSelector implements AudioQualityManager {
    public PlaylistAudioQualityManager(EventEmitter2 eventEmitter, SourceProvider sourceProvider, PlayerConfigService playerConfigService, PlayerEngine playerEngine, PlayerTrackSelector playerTrackSelector, ExoTrackSelection.Factory factory) {
        super(1, AudioQualityManager.autoQuality, eventEmitter, sourceProvider, playerConfigService, playerEngine, playerTrackSelector, factory);
        this.engine.addAnalyticsListener(this.trackSelectionListener);
        this.eventEmitter2.subscribe(PlayerEvent.PlaylistTransition.class, this.tracksListener);
        // Start from the default quality with nothing requested or available yet.
        this.selectedTrackGroup = null;
        this.currentQuality2 = this.initialQuality2;
        this.qualities.clear();
    }

    @Override
    public Quality adjustQuality(Quality quality, String label) {
        // A Quality that is not an AudioQuality makes this cast throw ClassCastException.
        AudioQuality audioQuality = (AudioQuality) quality;
        // Every field except the label is copied, and the label is replaced by the one given.
        return new AudioQuality(audioQuality.id, label, audioQuality.bitrate, audioQuality.averageBitrate, audioQuality.peakBitrate, audioQuality.codec);
    }

    @Override
    public boolean isSupportedFormat(String mimeType) {
        // A null MIME type counts as unsupported, while any type containing "audio", such as
        // "audio/mp4a-latm", passes.
        return mimeType != null && mimeType.contains("audio");
    }

    @Override
    public void onTrackChanged(PlayerSource playerSource, Format format) {
        // Without a source there is nowhere to send the warning, so the call ends with nothing
        // emitted.
        if (playerSource == null) {
            return;
        }
        SourceEvent.Warning warning = new SourceEvent.Warning(SourceWarningCode.MediaFiltered, "The audio quality with ID " + format.id + ", language " + ((Object) format.language) + ", codecs " + ((Object) format.codecs) + " and bitrate " + format.bitrate + " was filtered out of the playback session");
        playerSource.getTimeService().emitWarning(warning);
    }

    @Override
    public void reset() {
    }

    @Override
    public Quality toQuality(Format format) {
        String id = format.id;
        if (id == null) {
            // A format without an id gets a new random id on every mapping, so repeated calls do
            // not yield matching ids.
            id = UUID.randomUUID().toString();
        }
        // Uses the same truncating label as AudioQualityMapper, so 96000 gives "96kbps", but no
        // source-specific label formatting is applied here.
        String label = (format.bitrate / 1000) + "kbps";
        return new AudioQuality(id, label, format.bitrate, format.d0, format.e0, format.codecs);
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public final void updateQualities(TrackGroup trackGroup) {
        super.updateQualities(trackGroup);
    }
}
