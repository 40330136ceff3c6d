/*
 * Keeps the player's state objects in one map keyed by source id and state class, and applies
 * actions to them. findState and selectState read the map, and setState and clearState change it,
 * all under one fair read-write lock. dispatch picks the target state by action family, looking it
 * up under a null source id or under the action's own source id. It rewrites one observable field
 * of that state through asMutable().update, then dispatches the action's companion actions. An
 * action whose target state is not registered changes nothing, but its companions still run.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.core.state.DuplicateStateException
import com.bitmovin.player.core.state.MissingStateException
import com.bitmovin.player.core.state2.PlayerState2
import storekey.StateKey
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.reflect.KClass

internal class DefaultStore : StateStore {

    /**
     * Fair mode (true) grants the lock to waiting threads roughly in arrival order, so a steady
     * flow of readers cannot hold off setState or clearState. The lock guards only the map: the
     * field updates inside dispatch run after the lookup has released it.
     */
    private val lock = ReentrantReadWriteLock(true)
    /**
     * Holds one entry per pair of source id and state class. A null source id holds player-wide
     * states such as the reducer and snapshot that dispatch looks up. Values are stored as Any and
     * cast back on lookup.
     */
    private val states = mutableMapOf<StateKey<*>, Any>()

    /**
     * Registers a state under its own sourceId and runtime class. A second state of the same class
     * for the same source throws DuplicateStateException and leaves the first one in place, so a
     * state must go through clearState before it can be replaced.
     */
    override fun setState(state: SourceStateBase) {
        val id = state.sourceId

        lock.write {
            // The key uses the runtime class, so a subclass instance is found only by asking for
            // that subclass, not for its supertype.
            val key = StateKey(id, state::class)

            if (states.contains(key)) {
                throw DuplicateStateException(state, id)
            }

            states[key] = state
        }
    }

    /**
     * Returns null when nothing is registered under the key. selectState is the variant that
     * throws instead.
     */
    override fun <T : State> findState(sourceId: String?, clazz: KClass<T>): T? =
        lock.read { states[StateKey(sourceId, clazz)] as? T }

    /**
     * Each branch looks up its target state once and changes only the single field named in that
     * branch, leaving the other fields as they were.
     */
    override fun dispatch(action: BaseAction) {
        when (action) {
            is SessionAction -> {
                // Session actions go to the SourceStateReducer registered under a null source id,
                // which applies them itself. If no reducer is registered, they are dropped.
                findState(null, SourceStateReducer::class)?.let {
                    (it as SourceStateReducer).dispatch(action)
                }
            }
            is PlaybackAction -> {
                // Playback actions act on the player-wide SourceMetadataSnapshot stored under a
                // null source id.
                val snapshot = findState(null, SourceMetadataSnapshot::class) as SourceMetadataSnapshot?
                if (snapshot != null) {
                    when (action) {
                        is PlaybackAction.AddSourceId -> {
                            // update passes the field's current value to the mapper object and
                            // stores whatever it returns. The mapper objects used below follow
                            // this same pattern.
                            snapshot.activeSourceId.asMutable().update(SourceIdListAppender(action))
                        }
                        is PlaybackAction.RemoveSourceId -> {
                            snapshot.activeSourceId.asMutable().update(ListConcatenator(action))
                        }
                        is PlaybackAction.SetActiveSourceId -> {
                            val currentSourceIds = snapshot.activeSourceId.value

                            // require throws IllegalArgumentException before anything is written,
                            // so an id that is not registered leaves the snapshot unchanged.
                            // Example: with registered ids [a, b], setting c throws.
                            require(action.sourceId in currentSourceIds) {
                                "Active source ID is not part of registered sources"
                            }

                            snapshot.playbackSuppressed.asMutable().update(IdValueMapper(action))
                        }
                        is PlaybackAction.UpdatePlayback -> {
                            // This is read before any update, so the transition check compares the
                            // target against the state being left.
                            val currentPlayback = snapshot.playback.value

                            // Allowed current states for each target state, in declaration order of PlayerState2
                            val canUpdate = when (action.playback.ordinal) {
                                // Ordinal 0 is accepted from any current state. An ordinal outside
                                // 0 to 5 throws NoWhenBranchMatchedException.
                                0 -> true
                                1 -> currentPlayback == PlayerState2.Play ||
                                    currentPlayback == PlayerState2.Playing ||
                                    currentPlayback == PlayerState2.Stalled
                                2 -> currentPlayback == PlayerState2.Initial ||
                                    currentPlayback == PlayerState2.Paused ||
                                    currentPlayback == PlayerState2.Finished
                                3 -> currentPlayback == PlayerState2.Play ||
                                    currentPlayback == PlayerState2.Playing
                                4 -> currentPlayback == PlayerState2.Play ||
                                    currentPlayback == PlayerState2.Stalled
                                5 -> currentPlayback == PlayerState2.Play ||
                                    currentPlayback == PlayerState2.Playing
                                else -> throw NoWhenBranchMatchedException()
                            }

                            // A rejected transition is dropped silently, not thrown. Example:
                            // target ordinal 2 while the current state is Playing fails the check,
                            // so playback stays Playing. The check below still nulls sourceId,
                            // because Playing is not Paused.
                            if (canUpdate) {
                                snapshot.playback.asMutable().update(EntryFieldMapper(action))
                            }

                            // Read after the possible update, so this sees the new playback value.
                            // Any state but Paused ends a playback suppression.
                            if (snapshot.playback.value != PlayerState2.Paused) {
                                snapshot.sourceId.asMutable().update { null }
                            }
                        }
                        is PlaybackAction.SetPlaybackSuppressed -> {
                            // The reason is stored as given. It stays until a later UpdatePlayback
                            // leaves playback in a state other than Paused.
                            snapshot.sourceId.asMutable().update { action.reason }
                        }
                        is PlaybackAction.SetPlayheadMode -> {
                            snapshot.playheadMode.asMutable().update { action.playheadMode }
                        }
                        is PlaybackAction.ClearSourceIds -> {
                            // Resets the field to 0.0 whatever value it held before.
                            snapshot.videoQuality.asMutable().update { 0.0 }
                        }
                        is PlaybackAction.SetPlaybackVideoQuality -> {
                            snapshot.audioQuality.asMutable().update { action.quality }
                        }
                        is PlaybackAction.SetPlaybackAudioQuality -> {
                            snapshot.remoteConnection.asMutable().update(AudioQualityValueMapper(action))
                        }
                        is PlaybackAction.SetPlaybackTime -> {
                            snapshot.playbackTime.asMutable().update(DoubleValueMapper(action))
                        }
                        is PlaybackAction.SetActiveAdBreak -> {
                            snapshot.activeAdBreak.asMutable().update(BooleanValueMapper(action))
                        }
                    }
                }
            }
            is SourceAction -> {
                // Source actions look up the SourceState registered under the action's own
                // sourceId. An unknown or already cleared source turns the action into a no-op.
                val snapshot = findState(action.sourceId, SourceState::class) as SourceState?
                if (snapshot != null) {
                    when (action) {
                        is SourceAction.SetLoadingState -> {
                            snapshot.loadingState.asMutable().update(LoadingStateMapper(action))
                        }
                        is SourceAction.SetWindowInformation -> {
                            // Lambdas like this one ignore the current value and store the
                            // action's value as it is.
                            snapshot.sourceError.asMutable().update { action.windowInformation }
                        }
                        is SourceAction.SetRemoteDuration -> {
                            snapshot.drmState.asMutable().update { action.duration }
                        }
                        is SourceAction.UpdateAvailableVideoQualities -> {
                            snapshot.audioTrackState.asMutable().update {
                                // Map plus returns a new map that adds or replaces the entry for
                                // action.periodId and keeps the entries for other periods.
                                it + (action.periodId to action.qualities)
                            }
                        }
                        is SourceAction.SetSideLoadedSubtitleTracks -> {
                            snapshot.videoTrackState.asMutable().update { action.tracks }
                        }
                        is SourceAction.UpdateManifestSubtitleTracks -> {
                            snapshot.textTrackState.asMutable().update {
                                // Adds or replaces only this period's entry, in the same way as
                                // the update above.
                                it + (action.periodId to action.tracks)
                            }
                        }
                        is SourceAction.DenylistSubtitleTrack -> {
                            (snapshot.bitrateState as ReadableState<Any?>).asMutable().update(SetToStringMapper(action) as (Any?) -> Any?)
                        }
                        is SourceAction.SetRemoteSubtitleTracks -> {
                            snapshot.bufferState.asMutable().update(ListFieldMapper(action) as (Any?) -> Any?)
                        }
                        is SourceAction.UpdateAvailableAudio -> {
                            (snapshot.qualityState as ReadableState<Any?>).asMutable().update(MapCombiner(action) as (Any?) -> Any?)
                        }
                        is SourceAction.SetRemoteAudioTracks -> {
                            snapshot.seekState.asMutable().update(ListFieldSelector(action) as (Any?) -> Any?)
                        }
                        is SourceAction.SetPreferredAudioQuality -> {
                            (snapshot.posterState as ReadableState<Any?>).asMutable().update(AudioQualityFieldSelector(action) as (Any?) -> Any?)
                        }
                        is SourceAction.SetPreferredAudioTrack -> {
                            snapshot.manifestState.asMutable().update(AudioTrackIdMapper(action))
                        }
                        is SourceAction.UpdateSelectedAudio -> {
                            (snapshot.selectionState as ReadableState<Any?>).asMutable().update(AudioTrackEntryMapper(action) as (Any?) -> Any?)
                        }
                        is SourceAction.SetRemoteSelectedAudioTrack -> {
                            snapshot.playlistState.asMutable().update(AudioTrackPropertyMapper(action))
                        }
                        is SourceAction.SetSelectedSubtitleTrack -> {
                            snapshot.cacheState.asMutable().update(SubtitleTrackIdMapper(action))
                        }
                        is SourceAction.SetRemoteSelectedSubtitleTrack -> {
                            snapshot.timeState.asMutable().update(SubtitleTrackPropertyMapper(action))
                        }
                        is SourceAction.SetActivePeriodId -> {
                            snapshot.thumbnailState.asMutable().update(TrackPropertyMapper(action))
                        }
                        is SourceAction.SetVideoDownloadQuality -> {
                            snapshot.drmKeyState.asMutable().update(VideoQualityPropertyMapper(action))
                        }
                        is SourceAction.SetAudioDownloadQuality -> {
                            snapshot.licenseState.asMutable().update(AudioQualityIdMapper(action))
                        }
                        is SourceAction.SetBufferedVideoRange -> {
                            snapshot.qualityLevelsState.asMutable().update { action.bufferedRange }
                        }
                        is SourceAction.SetBufferedAudioRange -> {
                            snapshot.bandwidthState.asMutable().update { action.bufferedRange }
                        }
                        is SourceAction.SetSelectedVideoQuality -> {
                            snapshot.adState.asMutable().update { action.videoQuality }
                        }
                        is SourceAction.SetLiveEdgeOffsetToRealTime -> {
                            snapshot.pendingActionState.asMutable().update { action.liveEdgeOffsetToRealTime }
                        }
                    }
                }
            }
            else -> { }
        }

        // Companions are dispatched recursively after this action, depth first, and each is routed
        // by its own type. They run even when this action's target state was missing.
        for (companionAction in action.companionActions) {
            dispatch(companionAction)
        }
    }

    /**
     * Does the same lookup as findState but throws MissingStateException, naming the source id and
     * class, when nothing is registered, so callers always get a non-null result.
     */
    override fun <T : State> selectState(sourceId: String?, clazz: KClass<T>): T = lock.read {
        states[StateKey(sourceId, clazz)] as? T
            ?: throw MissingStateException(sourceId, clazz)
    }

    override fun clearState(sourceId: String?, clazz: KClass<out State>) {
        lock.write {
            // findState takes the read lock while this thread holds the write lock.
            // ReentrantReadWriteLock lets the write-lock holder also take the read lock, so this
            // does not block. Clearing a key that is absent does nothing.
            if (findState(sourceId, clazz) != null) {
                states.remove(StateKey(sourceId, clazz))
            }
        }
    }
}
