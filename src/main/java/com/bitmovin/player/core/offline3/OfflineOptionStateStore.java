/*
 * Keeps an OfflineOptionEntryState per track in a ConcurrentHashMap keyed by a TrackKey built from
 * a StreamKey's period, group and stream indices. Keys that differ only in other StreamKey fields
 * map to the same entry.
 */
package com.bitmovin.player.core.offline3;

import ag.c1;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;

import java.util.concurrent.ConcurrentHashMap;

import support.TrackKey;

public class OfflineOptionStateStore {

    public final ConcurrentHashMap states = new ConcurrentHashMap();

    public final OfflineOptionEntryState getState(StreamKey streamKey) {
        c1.u(streamKey, "key");
        ConcurrentHashMap concurrentHashMap = this.states;
        // A key with no entry reads back as NotDownloaded, so a missing entry and NotDownloaded
        // are treated the same.
        TrackKey trackKey = new TrackKey(streamKey.periodIndex, streamKey.groupIndex, streamKey.streamIndex);
        OfflineOptionEntryState offlineOptionEntryState = (OfflineOptionEntryState) concurrentHashMap.get(trackKey);
        return offlineOptionEntryState == null ? OfflineOptionEntryState.NotDownloaded : offlineOptionEntryState;
    }

    public final void setState(StreamKey streamKey, OfflineOptionEntryState offlineOptionEntryState) {
        c1.u(streamKey, "key");
        c1.u(offlineOptionEntryState, "value");
        // Storing NotDownloaded removes the entry instead of saving it, which keeps only tracks in
        // another state in the map.
        if (offlineOptionEntryState == OfflineOptionEntryState.NotDownloaded) {
            ConcurrentHashMap concurrentHashMap = this.states;
            TrackKey trackKey = new TrackKey(streamKey.periodIndex, streamKey.groupIndex, streamKey.streamIndex);
            concurrentHashMap.remove(trackKey);
            return;
        }
        ConcurrentHashMap concurrentHashMap2 = this.states;
        TrackKey trackKey2 = new TrackKey(streamKey.periodIndex, streamKey.groupIndex, streamKey.streamIndex);
        concurrentHashMap2.put(trackKey2, offlineOptionEntryState);
    }
}
