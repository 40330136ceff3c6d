/*
 * Collects flow values for an AudioTrackEventDispatcher, with variant deciding what each value is.
 * Variant 0 takes ConnectionState values and swaps which of two update jobs the dispatcher holds.
 * Variant 1 takes a pair of a per-track quality map and the current track info. Any other variant
 * takes a pair of a track list and the current track. Both pair forms go through applyTrackUpdate,
 * which calls dispatchTrackChanges and then overwrites qualitiesByTrack, tracks and qualities.
 */
package app.playback.flows;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.ads.breaks.AudioTrackEventDispatcher;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.track.AudioTrackInfo;
import com.facebook.react.uimanager.d0_2;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;


public final class AudioTrackCollector implements FlowCollector {
    /**
     * 0 means connection mode, 1 means map mode and any other value means list mode; emit and
     * applyTrackUpdate both branch on it.
     */
    public final int variant;
    public final AudioTrackEventDispatcher dispatcher;

    public AudioTrackCollector(AudioTrackEventDispatcher audioTrackEventDispatcher, int variant) {
        this.variant = variant;
        this.dispatcher = audioTrackEventDispatcher;
    }

    /**
     * Runs to completion without suspending and returns Unit. The variant, not the pair's runtime
     * types, decides how the pair is cast.
     */
    public final Object applyTrackUpdate(Pair pair, kotlin.coroutines.Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // One empty list serves as tracks in map mode and as the default qualities value in both
        // modes.
        List list2 = CollectionsKt.emptyList();
        int i2 = this.variant;
        List list3 = list2;
        AudioTrackEventDispatcher audioTrackEventDispatcher = this.dispatcher;
        switch (i2) {
            case 1:
                Map map = (Map) pair.getFirst();
                AudioTrackInfo audioTrackInfo = (AudioTrackInfo) pair.getSecond();
                // dispatchTrackChanges runs before qualitiesByTrack, tracks and qualities are replaced, so it still sees the previous values.
                AudioTrackEventDispatcher.dispatchTrackChanges(audioTrackEventDispatcher, map, audioTrackInfo != null ? audioTrackInfo.track : null);
                audioTrackEventDispatcher.qualitiesByTrack = map;
                // Map mode keeps tracks only as map keys, so the flat list is cleared.
                audioTrackEventDispatcher.tracks = list2;
                if (audioTrackInfo != null) {
                    // For example, map {A=[q1,q2]} with selected track A gives qualities [q1,q2],
                    // while selected track B gives the empty list.
                    Object obj = map.get(audioTrackInfo.track);
                    // qualities falls back to the empty list when there is no track info or the map has no entry
                    // for the track.
                    if (obj == null) {
                        obj = list2;
                    }
                    list3 = (List) obj;
                }
                audioTrackEventDispatcher.qualities = list3;
                return unit;
            default:
                List list4 = (List) pair.getFirst();
                AudioTrack audioTrack = (AudioTrack) pair.getSecond();
                // Sizes the map from the list length, with 16 as the floor: a short list gives a
                // capacity below 16, so 16 is used.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list4, 10));
                int i3 = 16;
                if (mapCapacity >= 16) {
                    i3 = mapCapacity;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(i3);
                Iterator it = list4.iterator();
                while (it.hasNext()) {
                    // Every track maps to the empty quality list, in list order; a track listed
                    // twice keeps one key.
                    linkedHashMap.put((AudioTrack) it.next(), list2);
                }
                // Same call order as map mode: the dispatcher still holds its previous fields
                // while dispatchTrackChanges runs.
                AudioTrackEventDispatcher.dispatchTrackChanges(audioTrackEventDispatcher, linkedHashMap, audioTrack);
                // In list mode qualitiesByTrack is reset to the empty map, tracks holds the list, and qualities keeps the empty list.
                audioTrackEventDispatcher.qualitiesByTrack = MapsKt.emptyMap();
                audioTrackEventDispatcher.tracks = list4;
                audioTrackEventDispatcher.qualities = list3;
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ConnectionState connectionState = (ConnectionState) obj;
                // Disconnected gives 1, Connected gives 2, and any other state, null included,
                // gives 0. The value 0 matches no case and leaves both jobs as they are.
                int i2 = connectionState == ConnectionState.Disconnected ? 1 : connectionState == ConnectionState.Connected ? 2 : 0;
                AudioTrackEventDispatcher audioTrackEventDispatcher = this.dispatcher;
                switch (i2) {
                    case 1:
                        // trackUpdateJob is cancelled before a new job is stored in qualityUpdateJob. Case 2 mirrors this
                        // with the fields swapped.
                        Job deferred = audioTrackEventDispatcher.trackUpdateJob;
                        if (deferred != null) {
                            deferred.cancel(null);
                        }
                        CombinedEventCollector action = new CombinedEventCollector(audioTrackEventDispatcher, null);
                        // The value from d0_2.E, given the dispatcher's scope and
                        // CombinedEventCollector, becomes qualityUpdateJob.
                        audioTrackEventDispatcher.qualityUpdateJob = d0_2.E(audioTrackEventDispatcher.scope, null, null, action, 3);
                        break;
                    case 2:
                        Job deferred2 = audioTrackEventDispatcher.qualityUpdateJob;
                        if (deferred2 != null) {
                            deferred2.cancel(null);
                        }
                        CombinedStateCollector alternateAction = new CombinedStateCollector(audioTrackEventDispatcher, null);
                        audioTrackEventDispatcher.trackUpdateJob = d0_2.E(audioTrackEventDispatcher.scope, null, null, alternateAction, 3);
                        break;
                }
                return unit;
            case 1:
                // Both pair modes share this call. applyTrackUpdate's own switch tells map mode
                // from list mode, and its return value is dropped.
                applyTrackUpdate((Pair) obj, continuation);
                return unit;
            default:
                applyTrackUpdate((Pair) obj, continuation);
                return unit;
        }
    }
}
