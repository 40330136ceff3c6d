package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Selects an audio or subtitle track on the cast device: the tracks of one kind (picked from the device's media status
 * by the mapper) lose their active state, the one whose id is given gains it; the other active tracks stay. An unknown
 * or null id leaves that kind off. Its caller: CastPlayerController.
 */
final class TrackSelectTask implements Runnable {
    final CastPlayerController controller;
    final Function1<Object, Object> tracksOfKind;
    final String trackId;

    TrackSelectTask(CastPlayerController controller, Function1<Object, Object> tracksOfKind, String trackId) {
        this.controller = controller;
        this.tracksOfKind = tracksOfKind;
        this.trackId = trackId;
    }

    @Override
    public void run() {
        pc.m_2 client = CastContextExtensions.getRemoteMediaClient(controller.getCastContext());
        if (client == null || client.g() == null) {
            return;
        }
        nc.u_2 status = client.g();
        List<?> tracks = (List<?>) tracksOfKind.invoke(status);
        List<Long> ids = new ArrayList<>();
        if (status.h0 != null) {
            for (long id : status.h0) {
                boolean ofKind = false;
                for (Object track : tracks) {
                    ofKind |= ((MediaTrack) track).getId() == id;
                }
                if (!ofKind) ids.add(id);
            }
        }
        for (Object track : tracks) {
            if (String.valueOf(((MediaTrack) track).getId()).equals(trackId)) {
                ids.add(((MediaTrack) track).getId());
            }
        }
        long[] active = new long[ids.size()];
        for (int i = 0; i < active.length; i++) active[i] = ids.get(i);
        client.setActiveMediaTracks(active);
    }
}
