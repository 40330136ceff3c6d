/*
 * Static helpers that read track lists and stream kind from a media status snapshot, treating a
 * null status or missing media info as having no tracks and not being live.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.core.subtitles.SubtitleDefaults;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class CastMediaTracks {
    // the first track, other than the off track, whose id is among the active track ids
    public static final Track findActiveTrack(nc.u_2 mediaStatus, ArrayList tracks) {
        for (Object obj : tracks) {
            Track track = (Track) obj;
            // Skipping the off track first keeps its id out of Long.parseLong; other ids reach it
            // only when the status and its active id array are non-null, and a non-numeric id then
            // throws NumberFormatException.
            if (!Objects.equals(track.getId(), SubtitleDefaults.offTrack.getId())) {
                long[] activeTrackIds;
                if (mediaStatus != null && (activeTrackIds = mediaStatus.h0) != null && ko.k_2.Y(activeTrackIds, Long.parseLong(track.getId()))) {
                    return track;
                }
            }
        }
        return null;
    }

    public static final List getAudioTracks(nc.u_2 mediaStatus) {
        Iterable list;
        MediaInfo mediaInfo = mediaStatus != null ? mediaStatus.x : null;
        if (mediaInfo == null || (list = mediaInfo.c0) == null) {
            return ko.r_2.x;
        }
        // Keeps tracks whose y field is 2, in their original order.
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((MediaTrack) obj).y == 2) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static final List getSubtitleTracks(nc.u_2 mediaStatus) {
        Iterable list;
        MediaInfo mediaInfo = mediaStatus != null ? mediaStatus.x : null;
        if (mediaInfo == null || (list = mediaInfo.c0) == null) {
            return ko.r_2.x;
        }
        // First pass keeps tracks whose y field is 1.
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((MediaTrack) obj).y == 1) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            // Second pass keeps only tracks whose d0 is one of four listed values, so a track with
            // y equal to 1 but any other d0 is dropped.
            if (java.util.Arrays.asList(new Integer[]{0, 2, 1, -1}).contains(((MediaTrack) obj2).d0)) {
                arrayList2.add(obj2);
            }
        }
        return arrayList2;
    }

    public static final boolean isLive(nc.u_2 mediaStatus) {
        MediaInfo mediaInfo = mediaStatus != null ? mediaStatus.x : null;
        // A null status or media info yields -1, which never equals 2, so such a status is not
        // live.
        return (mediaInfo != null ? mediaInfo.y : -1L) == 2;
    }
}
