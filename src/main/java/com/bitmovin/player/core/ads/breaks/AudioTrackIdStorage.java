/*
 * Two-way lookup between media track groups and their string ids.
 */
package com.bitmovin.player.core.ads.breaks;

import com.bitmovin.media3.common.TrackGroup;

public interface AudioTrackIdStorage {

    String getTrackId(TrackGroup trackGroup);

    TrackGroup findTrackGroup(String trackId);
}
