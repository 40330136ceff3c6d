package com.bitmovin.player.core.ads.breaks;

import ag.c1;

import com.bitmovin.media3.common.TrackGroup;

import java.util.Iterator;
import java.util.LinkedHashMap;

import jo.g_2;
import ko.z_2;
import app.events2.q0_2;

/**
 * IDs are assigned on first request and kept for the life of this object; entries are never
 * removed.
 */
public final class AudioTrackIdStorageImpl implements AudioTrackIdStorage {
    public final LinkedHashMap<TrackGroup, String> trackIds = new LinkedHashMap<>();
    public int idCounter;
    public final q0_2 idFactory;

    public AudioTrackIdStorageImpl() {
        this.idFactory = new q0_2(this, 3);
    }

    @Override
    public TrackGroup findTrackGroup(String trackId) {
        Object next;
        Object obj;
        c1.u(trackId, "trackId");
        Iterator it = z_2.T0(this.trackIds).iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (c1.k(((g_2) next).y, trackId)) {
                break;
            }
        }
        g_2 entry = (g_2) next;
        if (entry != null) {
            obj = entry.x;
        }
        return (TrackGroup) obj;
    }

    @Override
    public String getTrackId(TrackGroup trackGroup) {
        LinkedHashMap linkedHashMap = this.trackIds;
        Object obj = linkedHashMap.get(trackGroup);
        if (obj == null) {
            obj = this.idFactory.invoke();
            linkedHashMap.put(trackGroup, obj);
        }
        return (String) obj;
    }
}
