/*
 * Gives each download an integer weight, used when several downloads' progress is merged into one
 * figure. The weight comes from the request's MIME type and from the trackIndex of a stream key
 * that p_2.v0 draws from the request's stream key list.
 */
package com.bitmovin.player.core.offline3;

import ag.c1;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.player.core.offline2.SourceStreamKey;

import java.util.List;

import ko.p_2;

public abstract class DownloadPriorities {
    // Weight of a download in the combined progress, chosen by track type (1 audio, 2 video, 3 text).
    public static final int getDownloadWeight(Download download) {
        c1.u(download, "<this>");
        String str = download.request.mimeType;
        // A text/vtt request gets weight 1 whatever its stream keys hold.
        if (c1.k((Object) str, (Object) "text/vtt")) {
            return 1;
        }
        List list = download.request.streamKeys;
        c1.t(list, "streamKeys");
        Object streamKey = p_2.v0(list);
        // If the selected key is missing or is not a SourceStreamKey, the cast yields null and the
        // method falls through to the default weight 5.
        SourceStreamKey sourceStreamKey = streamKey instanceof SourceStreamKey ? (SourceStreamKey) streamKey : null;
        if (sourceStreamKey != null) {
            // The index 1 maps to 4, 2 maps to 10 and 3 maps to 1, and any other index gives 5.
            // For example, a download with index 2 counts ten times as much as a vtt download.
            int trackType = sourceStreamKey.trackIndex;
            if (trackType == 1) {
                return 4;
            }
            if (trackType == 2) {
                return 10;
            }
            if (trackType == 3) {
                return 1;
            }
        }
        return 5;
    }
}
