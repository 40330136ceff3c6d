package app.metadata;

import ag.c1;

import com.bitmovin.media3.exoplayer.hls.HlsManifest;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.bitmovin.player.core.exoplayer.o_2;
import com.bitmovin.player.core.dateRange.n_2;
import com.bitmovin.player.core.livesync.q0_2;
import com.bitmovin.player.core.sources.h0_2;
import com.bitmovin.player.core.sources.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import jo.u_2;

import ko.m_2;

import kotlin.NoWhenBranchMatchedException;

import context.d;

import po.h_2;

import vo.p_2;

import app.util2.j_2;

/**
 * Coroutine body run with a q0_2 argument. It republishes date ranges when the HLS media playlist
 * changes.
 */
public final class DateRangeUpdater extends h_2 implements p_2 {

    public final n_2 controller;
    public Object params;

    public DateRangeUpdater(n_2 controller, d completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final d create(Object obj, d continuation) {
        // Each call gets its own instance, so the params of different calls never mix.
        DateRangeUpdater session = new DateRangeUpdater(this.controller, continuation);
        session.params = obj;
        return session;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DateRangeUpdater) create((q0_2) obj, (d) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oo.a_2 coroutineSingletons = oo.a_2.COROUTINE_SUSPENDED;
        c1.n0(obj);
        q0_2 windowInformation = (q0_2) this.params;
        n_2 dateRangeMetadataController2 = this.controller;
        HlsManifest hlsManifest = o_2.c(dateRangeMetadataController2.X.k(), dateRangeMetadataController2.x);
        u_2 unit = u_2.a;
        if (hlsManifest == null) {
            return unit;
        }
        HlsMediaPlaylist hlsMediaPlaylist = hlsManifest.b;
        // Nothing to do while the playlist is unchanged.
        if (c1.k(dateRangeMetadataController2.d0, hlsMediaPlaylist)) {
            return unit;
        }
        // The playlist is recorded before parsing, so a playlist that fails to parse is not parsed
        // again until a different one arrives.
        dateRangeMetadataController2.d0 = hlsMediaPlaylist;
        c1.t(hlsMediaPlaylist, "mediaPlaylist");
        // Range start times are shifted by this offset. A range at 100.0 with an offset of 90.0
        // becomes 10.0.
        double microsToSeconds = h0_2.c(windowInformation.b);
        com.bitmovin.player.core.k1.d parseResult = dateRangeMetadataController2.Z.a(hlsMediaPlaylist);
        if (parseResult instanceof com.bitmovin.player.core.k1.d.b_2) {
            Iterable<DateRangeMetadata> iterable = (Iterable<DateRangeMetadata>) ((com.bitmovin.player.core.k1.d.b_2) parseResult).a;
            ArrayList arrayList = new ArrayList(m_2.g0(iterable, 10));
            for (DateRangeMetadata dateRangeMetadata : iterable) {
                double startTime = dateRangeMetadata.c_3 - microsToSeconds;
                arrayList.add(DateRangeMetadata.a(dateRangeMetadata, startTime, null, 123));
            }
            // Only ranges not seen before are announced as parsed metadata.
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            Set set;
            while (true) {
                boolean hasNext = it.hasNext();
                // f0 holds the ids of ranges already announced. This method only adds to it, so an
                // id is announced at most once here.
                set = dateRangeMetadataController2.f0;
                if (!hasNext) {
                    break;
                }
                Object next = it.next();
                String str = ((DateRangeMetadata) next).a;
                if (!set.contains(str)) {
                    arrayList2.add(next);
                }
            }
            ArrayList arrayList3 = new ArrayList(m_2.g0(arrayList2, 10));
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                arrayList3.add(((DateRangeMetadata) it2.next()).a);
            }
            // Ids are recorded before the events go out.
            set.addAll(arrayList3);
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                DateRangeMetadata dateRangeMetadata2 = (DateRangeMetadata) it3.next();
                SourceEvent.MetadataParsed metadataParsed = new SourceEvent.MetadataParsed(new Metadata(j_2.G(dateRangeMetadata2), dateRangeMetadata2.c_3), "DATERANGE");
                dateRangeMetadataController2.y.W(metadataParsed);
            }
            x_2 playerEventSink = dateRangeMetadataController2.Y;
            // Y is cleared and refilled with every parsed range, including ones already announced,
            // so it mirrors the current playlist.
            playerEventSink.clear();
            for (DateRangeMetadata dateRangeMetadata3 : (ArrayList<DateRangeMetadata>) arrayList) {
                x_2 playerEventSink2 = dateRangeMetadataController2.Y;
                double startTime = dateRangeMetadata3.c_3;
                com.bitmovin.player.core.j1.j_2 metadataHolder = new com.bitmovin.player.core.j1.j_2(new Metadata(j_2.G(dateRangeMetadata3), startTime), "DATERANGE");
                long secondsToMicros = h0_2.a(startTime);
                Double d = dateRangeMetadata3.d;
                // A range with no d is stored with a zero duration.
                playerEventSink2.c(metadataHolder, secondsToMicros, d != null ? h0_2.a(d.doubleValue()) : 0L);
            }
        } else {
            if (!(parseResult instanceof com.bitmovin.player.core.k1.d.a_2)) {
                // Any result that is neither success nor failure throws.
                throw new NoWhenBranchMatchedException();
            }
            // A parse failure produces only a warning carrying its message. No exception escapes
            // and no metadata is published.
            dateRangeMetadataController2.c0.c(SourceWarningCode.MetadataParsingFailed, new String[]{((com.bitmovin.player.core.k1.d.a_2) parseResult).a_4});
        }
        return unit;
    }
}
