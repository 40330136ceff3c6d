/*
 * Runs as a coroutine body on each WindowInformation update and turns the SCTE tags of the
 * source's current HLS media playlist into metadata. It looks up the manifest for the source id in
 * the player's current timeline. Work happens only when that playlist differs from the one stored
 * on the HlsSourceManager. It then shifts every tag by the window offset and emits a
 * MetadataParsed event for each tag not yet in pendingUris, recording each one there. Last, it
 * rebuilds the schedule from all the shifted tags. The manager's hlsPlaylist, pendingUris and
 * schedule carry state across calls.
 */
package app.playback.events;

import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.media3.exoplayer.hls.HlsManifest;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bitmovin.media3.exoplayer.hls.playlist.ScteTag;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.core.audio.tracks.HlsSourceManager;
import com.bitmovin.player.core.audio.tracks.MetadataHolder;
import com.bitmovin.player.core.audio.tracks.ScteTagMetadata;
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt;
import com.bitmovin.player.core.livesync.WindowInformation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;


import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ScteTagProcessor extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create to the coroutine argument; invokeSuspend reads it as the WindowInformation.
     */
    public Object sourceState;
    public final HlsSourceManager playerState;

    public ScteTagProcessor(HlsSourceManager hlsSourceManager, Continuation continuation) {
        super(2, continuation);
        this.playerState = hlsSourceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScteTagProcessor scteTagProcessor = new ScteTagProcessor(this.playerState, continuation);
        scteTagProcessor.sourceState = obj;
        return scteTagProcessor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScteTagProcessor scteTagProcessor = (ScteTagProcessor) create((WindowInformation) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scteTagProcessor.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        WindowInformation windowInformation = (WindowInformation) this.sourceState;
        HlsSourceManager hlsSourceManager = this.playerState;
        HlsManifest hlsManifest = TimelineUtilsKt.getHlsManifest(hlsSourceManager.exoPlayer.getCurrentTimeline(), hlsSourceManager.sourceId);
        HlsMediaPlaylist hlsMediaPlaylist = hlsManifest != null ? hlsManifest.b : null;
        // Null-safe equality, so the schedule is rebuilt only when the playlist changes. A null
        // playlist is stored too, so a later non-null one counts as a change.
        if (!Intrinsics.areEqual(hlsSourceManager.hlsPlaylist, hlsMediaPlaylist)) {
            hlsSourceManager.hlsPlaylist = hlsMediaPlaylist;
            if (hlsMediaPlaylist != null) {
                Intrinsics.checkNotNullParameter(windowInformation, "<this>");
                // Offset added to every tag's b. For example, windowStartTime 5000 and
                // sessionStartTime 2000 give (5000 - 2000) * 1000 = 3,000,000.
                long j = (windowInformation.windowStartTime - windowInformation.sessionStartTime) * 1000;
                Iterable<ScteTag> iterable = hlsMediaPlaylist.w;
                Intrinsics.checkNotNullExpressionValue(iterable, "scteTags");
                // Capacity hint: the iterable's size if it is a collection, otherwise 10.
                ArrayList<ScteTag> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ScteTag scteTag : iterable) {
                    // A new tag keeps a and c but shifts b, so the playlist's own tags are left as
                    // they were.
                    arrayList.add(new ScteTag(scteTag.a, scteTag.b + j, scteTag.c));
                }
                HashSet hashSet = hlsSourceManager.pendingUris;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : arrayList) {
                    // Skips tags already recorded, as judged by ScteTag equality. Equal tags
                    // within this one playlist all pass, because the set is only updated in the
                    // next loop.
                    if (!hashSet.contains((ScteTag) obj2)) {
                        arrayList2.add(obj2);
                    }
                }
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ScteTag scteTag2 = (ScteTag) it.next();
                    // Recording the tag here keeps it from being emitted again when a later
                    // playlist contains an equal tag.
                    hashSet.add(scteTag2);
                    arrayList3.add(ScteTagMetadata.toMetadata(scteTag2));
                }
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    SourceEvent.MetadataParsed metadataParsed = new SourceEvent.MetadataParsed((Metadata) it2.next(), "SCTE");
                    hlsSourceManager.eventEmitter.emit(metadataParsed);
                }
                // Cleared and refilled with every shifted tag, including ones already emitted, so
                // the schedule mirrors only the newest playlist.
                hlsSourceManager.schedule.clear();
                for (ScteTag scteTag3 : arrayList) {
                    hlsSourceManager.schedule.onUpdate(new MetadataHolder(ScteTagMetadata.toMetadata(scteTag3), "SCTE"), scteTag3.b, 0L);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
