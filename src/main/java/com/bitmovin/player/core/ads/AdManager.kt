package com.bitmovin.player.core.ads

import app.ads2.AdVolumeMapper
import app.ads2.AdVolumeMapper2
import app.ads2.AdVolumeMapperWithIndex
import app.ads2.NotifyObserversAdapter
import app.ads2.OnAdBreakFinishedAdapter
import app.ads2.OnAdBreakFinishedRelay
import app.ads2.OnAdBreakStartedAdapter
import app.ads2.OnAdBreakStartedRelay
import app.ads2.PlaybackEventFilter2
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads3.AdTracker
import com.bitmovin.player.core.di.LoaderFactories
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.tracking.AdEventConsumer
import com.bitmovin.player.core.tracking.dispatchEvent

/**
 * Holds at most one ad session, created on demand. Until one exists, the getters return defaults
 * and the control calls do nothing.
 */
internal class AdManager(
    private val eventEmitter: EventEmitter2,
    playerConfig: PlayerConfig,
    private val adViewGroupHolder: ViewGroupHolder,
    private val adEventConsumer: AdEventConsumer,
    private val bitmovinAdTracker: AdTracker,
    private val advertisingComponentFactory: LoaderFactories.Factory,
) : AdService, AdHolder {

    private var adSession: LazyAdvertisingBundle? = null
    override val isInAdBreak: Boolean
        get() = this.adSession?.adPlayer?.isActive ?: false

    private var observers: List<ViewAttachable> = emptyList()

    init {
        adViewGroupHolder.callback = NotifyObserversAdapter(this)

        eventEmitter.subscribe(PlayerEvent.AdBreakStarted::class, OnAdBreakStartedAdapter(this))
        eventEmitter.subscribe(PlayerEvent.AdBreakFinished::class, OnAdBreakFinishedAdapter(this))

        // A session is built at construction only when the config lists ad items. Items the
        // factory can't convert (null) are dropped, and the rest are scheduled in config order.
        playerConfig.advertising.items
            .isNotEmpty()
            .takeIf { it }
            ?.run { initializeSession() }
            ?.run {
                playerConfig.advertising.items
                    .mapNotNull { advertisingFactory.createAdItem(it) }
                    .forEach { adScheduler.schedule(it) }
            }
    }

    override fun dispose() {
        // With no session there is nothing to tear down. The field is cleared before disposing, so
        // the getters and isInAdBreak already report no session during teardown.
        val adSession = this.adSession ?: return

        this.adSession = null

        adViewGroupHolder.callback = null

        eventEmitter.unsubscribe(OnAdBreakStartedRelay(this))
        eventEmitter.unsubscribe(OnAdBreakFinishedRelay(this))
        eventEmitter.unsubscribeAll(PlaybackEventFilter2)

        adSession.dispose()

        observers = emptyList()

        bitmovinAdTracker.dispose()
    }

    fun addObserver(observer: ViewAttachable) {
        // New observers are prepended, so the most recently added comes first.
        observers = listOf(observer) + observers
    }

    override fun getCurrentTime(): Double = adSession?.adVideoPlayer?.currentTime ?: 0.0

    /**
     * -1.0 signals no ad video player, unlike getCurrentTime, which falls back to 0.0.
     */
    override fun getDuration(): Double = adSession?.adVideoPlayer?.duration ?: -1.0

    override fun playAd(ad: AdItem) {
        // Creates the session if needed. An item the factory can't convert is silently ignored.
        initializeSession().run {
            advertisingFactory.createAdItem(ad)?.let { adScheduler.schedule(it) }
        }
    }

    override fun isPaused(): Boolean = adSession?.adVideoPlayer?.isPaused ?: false

    override fun isPlaying(): Boolean = adSession?.adVideoPlayer?.isPlaying ?: false

    override fun mute() {
        val adVideoPlayer = adSession?.adVideoPlayer ?: return

        // The mute state is read before muting so the dispatched event can carry the previous
        // state.
        val previouslyMuted = adVideoPlayer.isMuted
        adVideoPlayer.mute()

        adEventConsumer.dispatchEvent(AdVolumeMapper2(previouslyMuted, adVideoPlayer))
    }

    override fun pause() {
        adSession?.adPlayer?.pause()
    }

    override fun play() {
        val adSession = adSession ?: return
        adSession.adPlayer.play()
        // Play also starts the scheduler, not just the ad player.
        adSession.adScheduler.start()
    }

    fun initializeSession(): LazyAdvertisingBundle {
        // The factory is only called when no session exists. An existing session is returned
        // without registering observers again.
        val session = adSession ?: advertisingComponentFactory.create().build()

        if (adSession != null) {
            return session
        }

        adSession = session
        addObserver(session.adViewHandler)
        (session.adLoader as? ViewAttachable)?.let { addObserver(it) }
        (session.adPlayer as? ViewAttachable)?.let { addObserver(it) }
        (session.adScheduler as? ViewAttachable)?.let { addObserver(it) }
        // Emitted once per newly created session.
        eventEmitter.emit(PlayerEvent.Info("Initialize ad playback components"))

        return session
    }

    override fun setVolume(percentage: Int) {
        val adVideoPlayer = adSession?.adVideoPlayer ?: return

        adVideoPlayer.setVolume(percentage)
        adEventConsumer.dispatchEvent(AdVolumeMapperWithIndex(adVideoPlayer, percentage))
    }

    override fun skipAd() {
        adSession?.adPlayer?.prepare()
    }

    override fun hasAds(): Boolean {
        return adSession?.adScheduler?.hasPendingAds() ?: false
    }

    override fun unmute() {
        val adVideoPlayer = adSession?.adVideoPlayer ?: return

        val previouslyMuted = adVideoPlayer.isMuted
        adVideoPlayer.unmute()

        adEventConsumer.dispatchEvent(AdVolumeMapper(previouslyMuted, adVideoPlayer))
    }
}
