/*
 * Runs one coroutine step for each WindowInformation to keep HLS date-range metadata in step with
 * the current media playlist. It takes the playlist from the controller source's manifest in the
 * current timeline and returns at once if the playlist equals the stored one. Otherwise it parses
 * the ranges and shifts each start by the session start time. Ranges with ids not seen before are
 * recorded in processedRanges and emitted once as MetadataParsed events. The event sink is then
 * cleared and refilled with all shifted ranges. The controller's playlist and processedRanges
 * fields carry state from one run to the next.
 */
package app.metadata;

import ag.c1;

import com.bitmovin.media3.exoplayer.hls.HlsManifest;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt;
import com.bitmovin.player.core.dateRange.DateRangeMetadataController;
import com.bitmovin.player.core.dateRange.ParseResult;
import com.bitmovin.player.core.livesync.WindowInformation;
import com.bitmovin.player.core.audio.tracks.MetadataHolder;
import com.bitmovin.player.core.sources.TimeUnits;
import com.bitmovin.player.core.sources.PlayerEventSink;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;

import ko.m_2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


public final class DateRangeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DateRangeMetadataController controller;
    public Object params;

    public DateRangeUpdater(DateRangeMetadataController controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance that carries the window information in params.
        DateRangeUpdater session = new DateRangeUpdater(this.controller, continuation);
        session.params = obj;
        return session;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This step has no suspension point, so the call runs to the end and returns Unit.
        return ((DateRangeUpdater) create((WindowInformation) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here.
        kotlin.ResultKt.throwOnFailure(obj);
        WindowInformation windowInformation = (WindowInformation) this.params;
        DateRangeMetadataController dateRangeMetadataController2 = this.controller;
        HlsManifest hlsManifest = TimelineUtilsKt.getHlsManifest(dateRangeMetadataController2.exo.getCurrentTimeline(), dateRangeMetadataController2.sourceId);
        Unit unit = Unit.INSTANCE;
        // With no HLS manifest for the source, nothing changes.
        if (hlsManifest == null) {
            return unit;
        }
        HlsMediaPlaylist hlsMediaPlaylist = hlsManifest.b;
        // Nothing to do while the playlist is unchanged.
        if (c1.k(dateRangeMetadataController2.playlist, hlsMediaPlaylist)) {
            return unit;
        }
        // The playlist is stored before parsing, so a playlist that fails to parse is not parsed
        // again until it changes.
        dateRangeMetadataController2.playlist = hlsMediaPlaylist;
        c1.t(hlsMediaPlaylist, "mediaPlaylist");
        // For example, a sessionStartTime of 5000 ms becomes 5.0 s.
        double microsToSeconds = TimeUnits.millisToSeconds(windowInformation.sessionStartTime);
        ParseResult parseResult = dateRangeMetadataController2.metadataParser.parse(hlsMediaPlaylist);
        if (parseResult instanceof ParseResult.Success) {
            Iterable<DateRangeMetadata> iterable = (Iterable<DateRangeMetadata>) ((ParseResult.Success) parseResult).result;
            ArrayList arrayList = new ArrayList(m_2.g0(iterable, 10));
            for (DateRangeMetadata dateRangeMetadata : iterable) {
                // For example, a startDate of 105.0 with a 5.0 s session start gives 100.0.
                double startTime = dateRangeMetadata.startDate - microsToSeconds;
                arrayList.add(DateRangeMetadata.a(dateRangeMetadata, startTime, null, 123));
            }
            // Only ranges not seen before are announced as parsed metadata.
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            Set set;
            while (true) {
                boolean hasNext = it.hasNext();
                set = dateRangeMetadataController2.processedRanges;
                if (!hasNext) {
                    break;
                }
                Object next = it.next();
                String str = ((DateRangeMetadata) next).id;
                // Ids are checked only against earlier runs, so two new ranges that share an id in
                // one playlist are both announced.
                if (!set.contains(str)) {
                    arrayList2.add(next);
                }
            }
            ArrayList arrayList3 = new ArrayList(m_2.g0(arrayList2, 10));
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                arrayList3.add(((DateRangeMetadata) it2.next()).id);
            }
            // The new ids are recorded before any event is emitted.
            set.addAll(arrayList3);
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                DateRangeMetadata dateRangeMetadata2 = (DateRangeMetadata) it3.next();
                // The Metadata start time is taken from the range's startDate.
                SourceEvent.MetadataParsed metadataParsed = new SourceEvent.MetadataParsed(new Metadata(java.util.Collections.singletonList(dateRangeMetadata2), dateRangeMetadata2.startDate), "DATERANGE");
                dateRangeMetadataController2.eventEmitter.emit(metadataParsed);
            }
            PlayerEventSink playerEventSink = dateRangeMetadataController2.eventSink;
            // Every range goes back into the sink, including ones already announced.
            playerEventSink.clear();
            for (DateRangeMetadata dateRangeMetadata3 : (ArrayList<DateRangeMetadata>) arrayList) {
                PlayerEventSink playerEventSink2 = dateRangeMetadataController2.eventSink;
                double startTime = dateRangeMetadata3.startDate;
                MetadataHolder metadataHolder = new MetadataHolder(new Metadata(java.util.Collections.singletonList(dateRangeMetadata3), startTime), "DATERANGE");
                // For example, 100.0 s becomes 100,000,000 µs; a null duration is sent as 0.
                long secondsToMicros = TimeUnits.secondsToMicros(startTime);
                Double d = dateRangeMetadata3.duration;
                playerEventSink2.onUpdate(metadataHolder, secondsToMicros, d != null ? TimeUnits.secondsToMicros(d.doubleValue()) : 0L);
            }
        } else {
            if (!(parseResult instanceof ParseResult.Failure)) {
                // A parse result that is neither Success nor Failure throws here.
                throw new NoWhenBranchMatchedException();
            }
            // On failure, processedRanges and the sink stay unchanged, and the reason is the
            // warning's only argument.
            dateRangeMetadataController2.deficiencyService.emitSourceWarning(SourceWarningCode.MetadataParsingFailed, new String[]{((ParseResult.Failure) parseResult).reason});
        }
        return unit;
    }
}
