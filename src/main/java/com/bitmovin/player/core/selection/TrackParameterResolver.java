package com.bitmovin.player.core.selection;

import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector;

/**
 * Builds the track selector's parameters for one source's period (TrackParametersBuilder is the
 * one implementation).
 */
public interface TrackParameterResolver {
    DefaultTrackSelector.Parameters buildTrackParameters(DefaultTrackSelector.Parameters baseParameters, String sourceId, MediaSource.MediaPeriodId mediaPeriodId, MappingTrackSelector.MappedTrackInfo mappedTrackInfo);
}
