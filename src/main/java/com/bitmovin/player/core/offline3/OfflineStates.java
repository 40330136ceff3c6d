/*
 * Static helpers that map integer download states to OfflineOptionEntryState values and build a
 * track state wrapping a single stream option entry.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.core.tracks.StreamOptionEntry;
import com.bitmovin.player.core.tracks.TrackRef;
import com.bitmovin.player.core.tracks.TrackState;

import java.util.UUID;

import ko.r_2;

public abstract class OfflineStates {

    public static OfflineOptionEntryState toOfflineState(int value) {
        // Both 0 and 7 map to Suspended, and any other value outside 1 to 5, such as 6 or -1,
        // falls back to NotDownloaded.
        switch (value) {
            case 1:
                return OfflineOptionEntryState.NotDownloaded;
            case 2:
                return OfflineOptionEntryState.Downloading;
            case 3:
                return OfflineOptionEntryState.Downloaded;
            case 4:
                return OfflineOptionEntryState.Failed;
            case 5:
                return OfflineOptionEntryState.Deleting;
            case 0:
            case 7:
                return OfflineOptionEntryState.Suspended;
            default:
                return OfflineOptionEntryState.NotDownloaded;
        }
    }

    public static OfflineOptionEntryState resolveState(OfflineOptionEntryState oldState, int newState) {
        // A Failed entry stays Failed when the new value is 0, which would otherwise map to
        // Suspended. For example, (Failed, 0) gives Failed and (Failed, 2) gives Downloading.
        if (oldState == OfflineOptionEntryState.Failed && newState == 0) {
            return OfflineOptionEntryState.Failed;
        }
        else {
            return toOfflineState(newState);
        }
    }

    public static TrackState createEntry(OfflineOptionEntryState offlineOptionEntryState, TrackRef trackRef) {
        // The key is a fresh random UUID, so two entries built from the same arguments still
        // differ. The entry uses -1, null and StreamKey(0, 0, 0) for its other fields.
        String key = UUID.randomUUID().toString();
        StreamOptionEntry entry = new StreamOptionEntry(key, -1, null, new StreamKey(0, 0, 0), offlineOptionEntryState);

        return new TrackState(java.util.Collections.singletonList(entry), r_2.x, r_2.x, trackRef);
    }
}
