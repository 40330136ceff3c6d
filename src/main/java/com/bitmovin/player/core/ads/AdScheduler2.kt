/*
 * Keeps a sorted list of scheduled ad items and decides when each one is loaded through the
 * AdLoader and when it is handed to the AdPlayer, using playback time, duration and connection
 * state. Most player events, and status changes of any scheduled item, go through refreshFromState
 * into updateSchedule, which reads the current store values. Items leave the list when they are
 * played, when they are discarded while casting, or when the schedule is cleared on a playlist
 * transition or on release. The listeners added in init stay registered until release removes
 * them.
 */
package com.bitmovin.player.core.ads

import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.livesync.LiveTimeline
import com.bitmovin.player.core.state2.PlaybackStates
import com.bitmovin.player.core.store.PlayerStore2
import kotlinx.coroutines.cancel
import app.ads2.AdPositionComparator

internal class AdScheduler2(
    private val state: PlayerStore2,
    private val eventEmitter: EventEmitter2,
    scopeProvider: ScopeProvider,
    private val config: PlayerConfig,
    internal val player: LiveTimeline,
    private val adPlayer: AdLoader,
    private val adRenderer: AdPlayer,
    private var viewGroup: ViewGroup?,
) : AdScheduler,
    ViewAttachable {
    /**
     * The list is kept sorted with durationTracker: each schedule call and each change of the
     * known duration re-sorts it.
     */
    @JvmField internal var scheduledAdItems: List<ScheduledAdItem> = emptyList()
    /**
     * The comparator starts from the content duration. updateSchedule moves its position to each
     * newly known duration and then re-sorts the list.
     */
    private val durationTracker = AdPositionComparator(player.duration)
    internal val scope = scopeProvider.createScope(null)

    /**
     * Any status change of a scheduled item triggers a full refresh from store state, and the
     * listener's arguments are ignored.
     */
    @JvmField internal val adItemListener = AdStatusListener { _, _ -> refreshFromState(this) }
    /**
     * This counter is never reset, so AdScheduled carries a running number that starts at 1 with
     * the first schedule call.
     */
    private var adCount = 0
    /**
     * Set only by a non-playing update that finds a reached item, and set back to false by every
     * playing update and by clearSchedule.
     */
    private var adPlaying = false

    init {
        eventEmitter.addListener(PlayerEvent.TimeChanged::class, ::onTimeChanged)
        eventEmitter.addListener(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.addListener(PlayerEvent.Play::class, ::onPlay)
        eventEmitter.addListener(PlayerEvent.RenderFirstFrame::class, ::onRenderFirstFrame)
        eventEmitter.addListener(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
    }

    override fun hasPendingAds(): Boolean {
        return adPlaying
    }

    override fun start() {
        updateSchedule(
            time = state.playbackState.playbackTime.value,
            isPlaying = true,
            forceUpdate = true,
        )
    }

    override fun schedule(scheduledAdItem: ScheduledAdItem) {
        // Observe status changes of the ad
        scheduledAdItem.addStatusListener(adItemListener)

        // Append ad break and keep sorted
        scheduledAdItems = (scheduledAdItems + scheduledAdItem).sortedWith(durationTracker)
        eventEmitter.emit(PlayerEvent.AdScheduled(++adCount))
        state.playbackState.playbackTime.value.let {
            // The update is forced only while playback is active, so a new item is not preloaded
            // here while playback is inactive.
            val isActive = PlaybackStates.isActive(state.playbackState.playback.value)
            updateSchedule(time = it, isPlaying = isActive, forceUpdate = isActive)
        }
    }

    fun updateSchedule(time: Double, isPlaying: Boolean = true, forceUpdate: Boolean = true) {
        // A duration of -1.0 becomes null, and that null is what updateOffset and isReached then
        // receive.
        val durationInSeconds = player.duration
            .takeIf { it != -1.0 }

        val isCasting = AdPlaybackUtils.isConnected(state.playerState.connectionState.value)
        // While connected for casting, nothing is loaded or played. With discardAdsWhileCasting
        // set, reached items are destroyed and dropped instead.
        if (isCasting) {
            if (config.tweaksConfig.discardAdsWhileCasting) {
                // forEach runs over the list as read before the loop, so reassigning
                // scheduledAdItems inside it does not disturb the iteration.
                scheduledAdItems.forEach { adItem ->
                    if (ThresholdChecks.isReached(adItem, time, durationInSeconds)) {
                        adItem.removeStatusListener(adItemListener)
                        adItem.state = AdState.DESTROYED
                        scheduledAdItems -= adItem
                    }
                }
            }
            return
        }

        durationInSeconds?.let {
            // The list is re-sorted only when the known duration differs from the comparator's
            // position.
            if (it != durationTracker.position) {
                durationTracker.position = it
                scheduledAdItems = scheduledAdItems.sortedWith(durationTracker)
            }
        }

        // Items still NOT_LOADED start loading once time reaches their offset minus preloadOffset,
        // for example at 25 s for an offset of 30 s and a preloadOffset of 5 s. Items whose offset
        // is null are skipped.
        if (forceUpdate) {
            // Initialize pending ads
            scheduledAdItems
                .filter { it.state == AdState.NOT_LOADED }
                .forEach { adItem ->
                    adItem.updateOffset(durationInSeconds)?.let { offset ->
                        if (time >= offset - adItem.adItem.preloadOffset) {
                            adPlayer.loadAd(adItem)
                        }
                    }
                }
        }

        if (isPlaying) {
            // The flag is reset first, because in this branch reached items are played rather than
            // reported as pending.
            adPlaying = false
            scheduledAdItems.forEach { adItem ->
                val isReached = ThresholdChecks.isReached(adItem, time, durationInSeconds)
                val isProgressive = adItem.adType == AdSourceKind.Progressive
                val isBitmovin = adItem.adType == AdSourceKind.Bitmovin
                // This is true when paused matches having a view group: paused with a view group,
                // or not paused without one.
                val isListener = (adItem.paused && (viewGroup != null)) ||
                    (!adItem.paused && (viewGroup == null))
                // Progressive and Bitmovin items play as soon as they are reached, while other
                // kinds also need isListener.
                val shouldPlay = isReached &&
                    (isProgressive || isBitmovin || isListener)

                // The listener is removed before playAd, so status changes during playback no
                // longer call refreshFromState for this item.
                if (shouldPlay) {
                    // Remove observers from ad
                    adItem.removeStatusListener(adItemListener)
                    // Remove ad from schedule
                    scheduledAdItems -= adItem
                    // Play
                    adRenderer.playAd(adItem)
                }
            }
        } else {
            // Handle advertising state when not playing
            // Avoid disabling the adPlaying flag unless
            // all pending ads are accounted for
            adPlaying = scheduledAdItems
                .any { ThresholdChecks.isReached(it, state.playbackState.playbackTime.value, durationInSeconds) }
        }
    }

    override fun setViewGroup(viewGroup: ViewGroup?) {
        this.viewGroup = viewGroup
    }

    /**
     * Each item loses the listener before the list is dropped, so cleared items stop triggering
     * refreshes.
     */
    fun clearSchedule() {
        // Clear local schedule
        scheduledAdItems.forEach { it.removeStatusListener(adItemListener) }
        scheduledAdItems = emptyList()

        // Clear queued ads
        adPlayer.reset()

        // Reset playing state
        adPlaying = false

        // Notify consumer
        eventEmitter.emit(PlayerEvent.Info("Cleared ad schedule"))
    }

    override fun release() {
        eventEmitter.removeListener(::onTimeChanged)
        eventEmitter.removeListener(::onPlaybackFinished)
        eventEmitter.removeListener(::onPlay)
        eventEmitter.removeListener(::onRenderFirstFrame)
        eventEmitter.removeListener(::onPlaylistTransition)
        // Cancelling scope ends any coroutine launched in it. clearSchedule then empties the list
        // and emits its Info event.
        scope.cancel()
        clearSchedule()
    }

    private fun onTimeChanged(event: PlayerEvent.TimeChanged) {
        refreshFromState(this)
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        // at the content's end the duration is the time, so post-rolls are reached
        app.ads2.OnPlaybackFinishedAdapter(this).invoke(event)
    }

    private fun onPlay(event: PlayerEvent.Play) {
        start()
    }

    private fun onRenderFirstFrame(event: PlayerEvent.RenderFirstFrame) {
        refreshFromState(this)
    }

    /**
     * A playlist transition discards the whole schedule, including items that have not been played
     * yet.
     */
    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        clearSchedule()
    }

    companion object {
        /**
         * Used for time, first-frame and item-status updates. It always forces the preload pass,
         * but plays ads only if the store reports active playback.
         */
        fun refreshFromState(scheduler: AdScheduler2) {
            scheduler.updateSchedule(
                time = scheduler.state.playbackState.playbackTime.value,
                isPlaying = PlaybackStates.isActive(scheduler.state.playbackState.playback.value),
                forceUpdate = true,
            )
        }
    }
}
