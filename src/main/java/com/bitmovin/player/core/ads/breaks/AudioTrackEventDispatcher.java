/*
 * Turns changes in a source's audio tracks and audio qualities into source events. The dispatcher
 * keeps the last known state in three fields: the track list, the qualities per track and the
 * quality list of the current track. dispatchTrackChanges compares a new track-to-qualities map
 * against that state and emits removals, additions and a summary change event for tracks, then the
 * same for qualities. The constructor creates its own coroutine scope and hands it, with a new
 * StateFlowCollector bound to this dispatcher, to d0_2.E, so work begins on construction. dispose
 * passes the same scope to com.bumptech.glide.d.k.
 */
package com.bitmovin.player.core.ads.breaks;

import ag.c1;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.store.SourceStore2;
import com.facebook.react.uimanager.d0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.playback.flows.StateFlowCollector;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import ko.p_2;

public final class AudioTrackEventDispatcher implements Disposable {
    public Job trackUpdateJob;
    public Job qualityUpdateJob;
    public final EventEmitterContract eventEmitter;
    /**
     * Qualities known per track; getTrackMap merges it over the track list.
     */
    public Map<AudioTrack, ? extends List<AudioQuality>> qualitiesByTrack;
    /**
     * Quality list of the current track, used as the old side of the quality diff.
     */
    public List<AudioQuality> qualities;
    public final CoroutineScope scope;
    public final SourceStore2 store;
    /**
     * Known tracks; each one appears in getTrackMap even when it has no quality entry.
     */
    public List<AudioTrack> tracks;

    public AudioTrackEventDispatcher(ScopeProvider scopeProvider, SourceStore2 store, EventEmitterContract eventEmitter) {
        c1.u(scopeProvider, "scopeProvider");
        c1.u(store, "store");
        c1.u(eventEmitter, "eventEmitter");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.scope = scopeProvider.createScope(null);
        this.qualitiesByTrack = MapsKt.emptyMap();
        this.tracks = CollectionsKt.emptyList();
        this.qualities = CollectionsKt.emptyList();
        d0_2.E(this.scope, null, null, new StateFlowCollector(this, null), 3);
    }

    /**
     * Events go out in a fixed order: per-track removals, per-track additions, one
     * AudioTracksChanged, then per-quality removals, additions and one AudioQualitiesChanged. For
     * example, known tracks {A, B} and a new map {B, C} give AudioTrackRemoved(A), AudioRemoved(A,
     * t), AudioTrackAdded(C), AudioAdded(C, t) and then AudioTracksChanged. The method reads state
     * but never writes the dispatcher's fields.
     */
    public static final void dispatchTrackChanges(AudioTrackEventDispatcher dispatcher, Map<AudioTrack, ? extends List<AudioQuality>> map, AudioTrack audioTrack) {
        List<AudioQuality> list;
        // getTrackMap builds a new map on each call, here and below, from the same fields.
        LinkedHashMap currentTracks = dispatcher.getTrackMap();
        Map removedTracks = MapsKt.minus(currentTracks, map.keySet());
        Map addedTracks = MapsKt.minus(map, dispatcher.getTrackMap().keySet());
        // Playback time is read once, so every AudioRemoved and AudioAdded in this call carries
        // the same time.
        double time = ((Number) dispatcher.store.getPlaybackState().playbackTime.getValue()).doubleValue();
        InternalEventEmitter eventEmitter = dispatcher.eventEmitter;
        for (AudioTrack removedTrack : (Set<AudioTrack>) removedTracks.keySet()) {
            eventEmitter.emit(new SourceEvent.AudioTrackRemoved(removedTrack));
            eventEmitter.emit(new SourceEvent.AudioRemoved(removedTrack, time));
        }
        for (AudioTrack addedTrack : (Set<AudioTrack>) addedTracks.keySet()) {
            eventEmitter.emit(new SourceEvent.AudioTrackAdded(addedTrack));
            eventEmitter.emit(new SourceEvent.AudioAdded(addedTrack, time));
        }
        // The summary event fires only when at least one track was added or removed; its arguments
        // are the old and new key sets, each passed through p_2.P0.
        if (!removedTracks.isEmpty() || !addedTracks.isEmpty()) {
            eventEmitter.emit(new SourceEvent.AudioTracksChanged(p_2.P0(dispatcher.getTrackMap().keySet()), p_2.P0(map.keySet())));
        }
        // A null track, or a null entry for it in the map, falls back to the empty list.
        if (audioTrack != null) {
            Object obj = map.get(audioTrack);
            Object obj2 = CollectionsKt.emptyList();
            if (obj != null) {
                obj2 = obj;
            }
            list = (List) obj2;
        } else {
            list = null;
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // Both differences drop every occurrence of matching elements, so for old [q1, q2] and new
        // [q2, q3] the result is q1 removed and q3 added, with q2 left silent.
        List removedQualities = CollectionsKt.minus(dispatcher.qualities, list);
        List addedQualities = CollectionsKt.minus(list, dispatcher.qualities);
        Iterator it = removedQualities.iterator();
        while (it.hasNext()) {
            eventEmitter.emit(new SourceEvent.AudioQualityRemoved((AudioQuality) it.next()));
        }
        Iterator it2 = addedQualities.iterator();
        while (it2.hasNext()) {
            eventEmitter.emit(new SourceEvent.AudioQualityAdded((AudioQuality) it2.next()));
        }
        // AudioQualitiesChanged carries the old list and the new one, and only when something
        // differs.
        if ((!removedQualities.isEmpty()) || (!addedQualities.isEmpty())) {
            eventEmitter.emit(new SourceEvent.AudioQualitiesChanged(dispatcher.qualities, list));
        }
    }

    @Override
    public void dispose() {
        com.bumptech.glide.d.k(this.scope, null);
    }

    // Known qualities per track, with every entry of the track list mapped to an empty list
    public final LinkedHashMap<AudioTrack, List<AudioQuality>> getTrackMap() {
        List<AudioTrack> list = this.tracks;
        Map<AudioTrack, ? extends List<AudioQuality>> map = this.qualitiesByTrack;
        // The capacity is derived from the track count and raised to at least 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Every track first gets an empty list, which fixes the iteration order to the track list.
        for (Object obj : list) {
            linkedHashMap.put(obj, CollectionsKt.emptyList());
        }
        // Entries from qualitiesByTrack then overwrite those empty lists in place, keeping their
        // positions. Tracks found only in qualitiesByTrack are appended after them.
        return (LinkedHashMap) MapsKt.toMap(map, linkedHashMap);
    }
}
