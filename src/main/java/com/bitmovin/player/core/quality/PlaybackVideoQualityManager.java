/*
 * Controls video quality for local playback by building on AbstractQualityTrackSelector and the
 * engine's track selector. The constructor passes 2 and AUTO_QUALITY to the base class. It then
 * calls applyInitialState to wire listeners into the selector, the engine and the event emitter
 * and to reset the selection state. Finally it passes the device resolution into the selector
 * parameters. Formats become VideoQuality objects through toQuality and adjustQuality, and
 * filtered formats are reported as MediaFiltered source warnings. dispose undoes the selector
 * hookup before base disposal.
 */
package com.bitmovin.player.core.quality;

import player.internal.events.TrackGroupSelector;
import player.internal.events.TracksChangedListener;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.filter.AbstractQualityTrackSelector;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.sources.DeviceInformationProvider;

import java.util.UUID;

public class PlaybackVideoQualityManager extends AbstractQualityTrackSelector implements VideoQualityController {

    public PlaybackVideoQualityManager(EventEmitter2 eventEmitter,
                                       DeviceInformationProvider sizeConstraintsProvider,
                                       SourceProvider sourceProvider,
                                       PlayerConfigService configService,
                                       PlayerEngine player,
                                       PlayerTrackSelector trackSelector,
                                       ExoTrackSelection.Factory trackSelectionFactory) {
        super(2, VideoQualityController.AUTO_QUALITY, eventEmitter, sourceProvider, configService,
                player, trackSelector, trackSelectionFactory);

        //initialize track selector including all event listeners
        this.applyInitialState();

        int maxWidth = sizeConstraintsProvider.getResolution().width;
        int maxHeight = sizeConstraintsProvider.getResolution().height;
        DefaultTrackSelector defaultTrackSelector = this.mappingInfoHolder;
        DefaultTrackSelector.Parameters parameters = defaultTrackSelector.getParameters();
        // Throws NullPointerException if the selector returns no parameters, before any builder is
        // created.
        parameters.getClass();

        // The builder starts from the current parameters, so only the width and height passed next
        // differ in the rebuilt set, and the new set takes effect only through setParameters.
        DefaultTrackSelector.Parameters.Builder builder = new DefaultTrackSelector.Parameters.Builder(parameters);
        builder.o(maxWidth, maxHeight);
        parameters = new DefaultTrackSelector.Parameters(builder);
        defaultTrackSelector.setParameters(parameters);
    }

    @Override
    public final void reset() {}

    @Override
    public final void dispose() {
        // Clears the reference applyInitialState put on the track selector, then lets the base
        // class dispose.
        mappingInfoHolder.p = null;
        super.dispose();
    }

    @Override
    public final Quality adjustQuality(Quality quality, String label) {
        // Throws ClassCastException for any quality that is not a VideoQuality; every field except
        // the label is copied unchanged.
        VideoQuality qualityValue = (VideoQuality) quality;
        return new VideoQuality(qualityValue.id, label, qualityValue.bitrate, qualityValue.averageBitrate,
                qualityValue.peakBitrate, qualityValue.codec, qualityValue.frameRate, qualityValue.width,
                qualityValue.height);
    }

    @Override
    public final void onTrackChanged(PlayerSource source, Format format) {
        // With no source there is nowhere to emit the warning, so the format is dropped without a
        // report.
        if (source == null) {
            return;
        }

        // Same message text that TrackGroupQualityMapper uses for filtered tracks, sent through
        // the source's time service.
        SourceEvent.Warning warning = new SourceEvent.Warning(SourceWarningCode.MediaFiltered, "The video quality with ID " + format.id + ", codecs " + format.codecs + ", width " + format.width + ", height " + format.height + " and bitrate " + format.bitrate + " was filtered out of the playback session");
        source.getTimeService().emitWarning(warning);
    }

    @Override
    public final void initialize() {
        // Only checks that adaptationConfig is present: getClass() throws NullPointerException when
        // it is null.
        configService2.getPlayerConfig().adaptationConfig.getClass();
    }

    @Override
    public final boolean isSupportedFormat(String mimeType) {
        String type = "video";
        // Substring match on the MIME type: "video/avc" passes, while "audio/mp4a-latm" and null
        // do not.
        return mimeType != null && mimeType.contains(type);
    }

    @Override
    public final Quality toQuality(Format format) {
        // Same fallback label and id rule as FormatQualityConverter, but without the source-config
        // label formatter; a bitrate below 1000, such as -1, shows as 0kbps.
        String label = format.width + "x" + format.height + ", " + format.bitrate / 1000 + "kbps";
        String id = format.id == null ? UUID.randomUUID().toString() : format.id;

        return new VideoQuality(id, label, format.bitrate, format.d0, format.e0, format.codecs, format.q0, format.width, format.height);
    }

    /**
     * Hooks the period listener into the track selector, registers the tracks-changed listener on
     * the engine and subscribes to playlist transitions. It then clears the selected group and the
     * list of qualities and restores the initial quality; the constructor calls it before touching
     * the selector parameters.
     */
    public final void applyInitialState() {
        TrackGroupSelector groupSelector = this.periodListener;
        mappingInfoHolder.p = groupSelector;
        TracksChangedListener changedListener = this.trackSelectionListener;
        engine.addAnalyticsListener(changedListener);
        EventEmitter2 eventBus = this.eventEmitter2;
        eventBus.subscribe(PlayerEvent.PlaylistTransition.class, tracksListener);
        super.selectedTrackGroup = null;
        currentQuality2 = initialQuality2;
        qualities.clear();
    }
}
