package com.bitmovin.player.core.filter;

import com.bitmovin.media3.common.TrackGroup;

/**
 * Declares a support check taking a track index, a level and a track group.
 */
public interface TrackGroupFilter {
    boolean isSupported(int index, int level, TrackGroup trackGroup);
}
