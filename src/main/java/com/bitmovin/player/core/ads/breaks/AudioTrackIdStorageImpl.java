/*
 * Gives each media track group a string id and finds the group again from that id. Ids are created
 * lazily on the first getTrackId call for a group and then stay fixed. Lookups by id scan the
 * stored pairs in insertion order.
 */
package com.bitmovin.player.core.ads.breaks;

import ag.c1;

import com.bitmovin.media3.common.TrackGroup;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.events2.TaskProvider;

public final class AudioTrackIdStorageImpl implements AudioTrackIdStorage {
    /**
     * Keyed by TrackGroup equality, so equal groups share one id.
     */
    public final LinkedHashMap<TrackGroup, String> trackIds = new LinkedHashMap<>();
    public int idCounter;
    public final TaskProvider idFactory;

    public AudioTrackIdStorageImpl() {
        this.idFactory = new TaskProvider(this, 3);
    }

    @Override
    public TrackGroup findTrackGroup(String trackId) {
        Object next;
        Object obj;
        c1.u(trackId, "trackId");
        Iterator it = MapsKt.toList(this.trackIds).iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (c1.k(((Pair) next).getSecond(), trackId)) {
                break;
            }
        }
        Pair entry = (Pair) next;
        if (entry != null) {
            obj = entry.getFirst();
        }
        return (TrackGroup) obj;
    }

    @Override
    public String getTrackId(TrackGroup trackGroup) {
        LinkedHashMap linkedHashMap = this.trackIds;
        // Only an unknown group triggers idFactory, so a repeated call for the same group returns
        // the stored id.
        Object obj = linkedHashMap.get(trackGroup);
        if (obj == null) {
            obj = this.idFactory.invoke();
            linkedHashMap.put(trackGroup, obj);
        }
        return (String) obj;
    }
}
