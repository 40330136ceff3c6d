/*
 * Turns a media3 Download back into player track descriptors, choosing the mapping by the
 * request's MIME type. DASH, HLS and Smooth Streaming requests map each stream key one to one into
 * the matching stream key type, and carry over a track index when the key is a SourceStreamKey.
 * Progressive MP4 and WebVTT requests each give a single fixed track, and any other type gives an
 * empty list. getTracks is static and reads only the download's request, so the handler field
 * plays no part in it.
 */
package com.bitmovin.player.core.offline4;

import android.os.Handler;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.player.core.download3.ProgressiveTrack;
import com.bitmovin.player.core.download3.ThumbTrack;
import com.bitmovin.player.core.offline2.SourceStreamKey;
import com.bitmovin.player.core.sources.ManifestType;
import com.bitmovin.player.core.streamkeys.DashStreamKey;
import com.bitmovin.player.core.streamkeys.HlsStreamKey;
import com.bitmovin.player.core.streamkeys.SmoothStreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTrackMapper {

    public static final Companion Companion = new Companion(0);

    public final Handler handler;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    public DownloadTrackMapper(Handler handler) {
        this.handler = handler;
    }

    /**
     * The MIME type match is exact and case-sensitive, so for example
     * "application/vnd.apple.mpegurl" falls through every branch and gives the empty list.
     */
    public static List getTracks(Download download) {
        DownloadRequest downloadRequest = download.request;
        String str = downloadRequest.mimeType;
        ManifestType dash = ManifestType.Dash;
        Companion companion = DownloadTrackMapper.Companion;
        if (Intrinsics.areEqual(str, "application/dash+xml")) {
            Iterable iterable = downloadRequest.streamKeys;
            Intrinsics.checkNotNullExpressionValue(iterable, "streamKeys");
            // The list is sized in advance to the key count when streamKeys is a collection, and
            // to 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                StreamKey streamKey = (StreamKey) it.next();
                Intrinsics.checkNotNull(streamKey);
                companion.getClass();
                Object dashCompanion = DashStreamKey.Companion;
                // A plain media3 StreamKey carries no track index, so -1 is stored for it; a
                // SourceStreamKey with trackIndex 3 gives 3.
                int index = streamKey instanceof SourceStreamKey ? ((SourceStreamKey) streamKey).trackIndex : -1;
                // Only DASH keeps the period index; the HLS and Smooth mappings below keep just
                // the group and stream index.
                arrayList.add(new DashStreamKey(streamKey.periodIndex, streamKey.groupIndex, streamKey.streamIndex, index));
            }
            return arrayList;
        }
        if (Intrinsics.areEqual(str, "application/x-mpegURL")) {
            Iterable iterable2 = downloadRequest.streamKeys;
            Intrinsics.checkNotNullExpressionValue(iterable2, "streamKeys");
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                StreamKey streamKey2 = (StreamKey) it2.next();
                Intrinsics.checkNotNull(streamKey2);
                companion.getClass();
                Object hlsCompanion = HlsStreamKey.Companion;
                int index2 = streamKey2 instanceof SourceStreamKey ? ((SourceStreamKey) streamKey2).trackIndex : -1;
                arrayList2.add(new HlsStreamKey(streamKey2.groupIndex, streamKey2.streamIndex, index2));
            }
            return arrayList2;
        }
        if (Intrinsics.areEqual(str, "application/vnd.ms-sstr+xml")) {
            Iterable iterable3 = downloadRequest.streamKeys;
            Intrinsics.checkNotNullExpressionValue(iterable3, "streamKeys");
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            Iterator it3 = iterable3.iterator();
            while (it3.hasNext()) {
                StreamKey streamKey3 = (StreamKey) it3.next();
                Intrinsics.checkNotNull(streamKey3);
                companion.getClass();
                Object smoothCompanion = SmoothStreamKey.Companion;
                int index3 = streamKey3 instanceof SourceStreamKey ? ((SourceStreamKey) streamKey3).trackIndex : -1;
                arrayList3.add(new SmoothStreamKey(streamKey3.groupIndex, streamKey3.streamIndex, index3));
            }
            return arrayList3;
        } if (Intrinsics.areEqual(str, "video/mp4")) {
            // The result is one track whatever streamKeys holds, because this branch never reads
            // them.
            List listSingletonList = Collections.singletonList(new ProgressiveTrack());
            Intrinsics.checkNotNullExpressionValue(listSingletonList, "singletonList(...)");
            return listSingletonList;
        } if (!Intrinsics.areEqual(str, "text/vtt")) {
            // A null or unknown MIME type gives Kotlin's shared read-only empty list, so callers
            // must not add to the result.
            return EmptyList.INSTANCE;
        }
        // text/vtt downloads are reported as a single thumbnail track.
        List listSingletonList2 = Collections.singletonList(new ThumbTrack());
        Intrinsics.checkNotNullExpressionValue(listSingletonList2, "singletonList(...)");
        return listSingletonList2;
    }
}
