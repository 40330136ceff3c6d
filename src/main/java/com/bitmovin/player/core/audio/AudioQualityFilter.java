/*
 * Contract for turning a track group into the audio qualities to offer, given a lookup of format
 * support by track index.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public interface AudioQualityFilter {
    ArrayList<AudioQuality> filterQualities(TrackGroup trackGroup, Function1 getFormatSupport);
}
