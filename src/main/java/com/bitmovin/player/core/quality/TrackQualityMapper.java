package com.bitmovin.player.core.quality;

import kotlin.jvm.functions.Function1;

import com.bitmovin.media3.common.TrackGroup;

import java.util.ArrayList;

/**
 * Maps the tracks in a {@link TrackGroup} to their corresponding {@link VideoQuality}.
 */
public interface TrackQualityMapper {

    /**
     * Returns a new list holding only the tracks that produced a quality, in track order.
     */
    ArrayList mapQualities(TrackGroup trackGroup,
                           Function1 formatSupportProvider);

}
