/*
 * Interface supplying a TrackState, track and option lists for given OfflineContentOptions, plus a
 * release step.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.core.tracks.TrackState;

import java.util.List;

public interface OfflineOptionsProvider {
    TrackState getStorage();

    List getTracks(OfflineContentOptions offlineContentOptions);

    List getOptions(OfflineContentOptions offlineContentOptions);

    void release();
}
