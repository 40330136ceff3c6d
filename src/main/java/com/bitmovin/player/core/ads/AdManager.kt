/*
 * Coordinates ad playback around one lazily created advertising bundle. initializeSession builds
 * the bundle once and stores it. It also registers the bundle's view handler, plus any loader,
 * player or scheduler that can attach to views, as observers. Playback, volume and query calls go
 * to the bundle's players and fall back to fixed defaults while no bundle exists. Mute, unmute and
 * volume changes are also dispatched to the ad event consumer, and dispose clears the bundle
 * before releasing it.
 */
package com.bitmovin.player.core.ads

import app.ads2.AdVolumeMapper
import app.ads2.AdVolumeMapper2
import app.ads2.AdVolumeMapperWithIndex
import app.ads2.NotifyObserversAdapter
import app.ads2.OnAdBreakFinishedAdapter
import app.ads2.OnAdBreakStartedAdapter
import app.ads2.PlaybackEventFilterAlt
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads3.AdTracker
import com.bitmovin.player.core.di.LoaderFactories
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.tracking.AdSession
import com.bitmovin.player.core.tracking.AdSessionKt
import kotlin.reflect.KClass

internal class AdManager(
    internal val eventEmitter: EventEmitter2,
    playerConfig: PlayerConfig,
    private val adViewGroupHolder: ViewGroupHolder,
    internal val adEventConsumer: AdSession,
    private val bitmovinAdTracker: AdTracker,
    private val advertisingComponentFactory: LoaderFactories.Factory,
) : AdService, AdHolder {

    /**
     * Null until initializeSession runs and again after dispose; every getter and control below
     * treats null as having no session.
     */
    internal var adSession: LazyAdvertisingBundle? = null
    override fun isInAdBreak(): Boolean = this.adSession?.adPlayer?.isActive ?: false

    internal var observers: List<ViewAttachable> = emptyList()

    init {
        adViewGroupHolder.callback = NotifyObserversAdapter(this)

        eventEmitter.subscribe(PlayerEvent.AdBreakStarted::class, OnAdBreakStartedAdapter(this))
        eventEmitter.subscribe(PlayerEvent.AdBreakFinished::class, OnAdBreakFinishedAdapter(this))

        // A non-empty configured schedule creates the session during construction and schedules
        // each entry the factory turns into an ad item, dropping entries that map to null; an
        // empty schedule leaves the session unset until playAd or another initializeSession call.
        playerConfig.advertisingConfig.schedule
            .isNotEmpty()
            .takeIf { it }
            ?.run { initializeSession() }
            ?.run {
                playerConfig.advertisingConfig.schedule
                    .mapNotNull { advertisingFactory.createAdItem(it) }
                    .forEach { adScheduler.schedule(it) }
            }
    }

    override fun dispose() {
        // The listeners, callback and tracker are released even when no session exists. The field
        // is cleared before disposing, so the getters and isInAdBreak already report no session
        // during teardown.
        val adSession = this.adSession

        this.adSession = null

        adViewGroupHolder.callback = null

        eventEmitter.unsubscribe(OnAdBreakStartedAdapter(this))
        eventEmitter.unsubscribe(OnAdBreakFinishedAdapter(this))
        @Suppress("UNCHECKED_CAST")
        eventEmitter.unsubscribeAll(PlaybackEventFilterAlt as (KClass<out Event>) -> Boolean)

        adSession?.dispose()

        observers = emptyList()

        bitmovinAdTracker.dispose()
    }

    fun addObserver(observer: ViewAttachable) {
        // New observers are prepended, so the most recently added comes first; duplicates are not
        // filtered out.
        observers = listOf(observer) + observers
    }

    /**
     * Without a session the position reads as 0.0, while getDuration below falls back to -1.0
     * instead.
     */
    override fun getCurrentTime(): Double = adSession?.adVideoPlayer?.getCurrentTime() ?: 0.0

    override fun getDuration(): Double = adSession?.adVideoPlayer?.getDuration() ?: -1.0

    override fun playAd(ad: AdItem) {
        initializeSession().run {
            advertisingFactory.createAdItem(ad)?.let { adScheduler.schedule(it) }
        }
    }

    override fun isPaused(): Boolean = adSession?.adVideoPlayer?.isPaused() ?: false

    override fun isPlaying(): Boolean = adSession?.adVideoPlayer?.isPlaying() ?: false

    override fun mute() {
        val adVideoPlayer = adSession?.adVideoPlayer ?: return

        // The mute state is read before muting so the dispatched event can compare the previous
        // state with the player's current one.
        val previouslyMuted = adVideoPlayer.isMuted()
        adVideoPlayer.mute()

        AdSessionKt.dispatchEvent(adEventConsumer, AdVolumeMapper2(previouslyMuted, adVideoPlayer))
    }

    override fun pause() {
        adSession?.adPlayer?.pause()
    }

    override fun play() {
        // Without a session play does nothing; with one, the ad player resumes first and the
        // scheduler is started afterwards.
        val adSession = adSession ?: return
        adSession.adPlayer.play()
        adSession.adScheduler.start()
    }

    fun initializeSession(): LazyAdvertisingBundle {
        // The factory is only invoked when no session exists; the early return that follows keeps
        // an existing session from being added to the observers or announced a second time.
        val session = adSession ?: advertisingComponentFactory.create().build()

        if (adSession != null) {
            return session
        }

        adSession = session
        addObserver(session.adViewHandler)
        (session.adLoader as? ViewAttachable)?.let { addObserver(it) }
        (session.adPlayer as? ViewAttachable)?.let { addObserver(it) }
        (session.adScheduler as? ViewAttachable)?.let { addObserver(it) }
        // This info event is emitted only when a new session was created, not on later calls that
        // reuse it.
        eventEmitter.emit(PlayerEvent.Info("Initialize ad playback components"))

        return session
    }

    override fun setVolume(percentage: Int) {
        val adVideoPlayer = adSession?.adVideoPlayer ?: return

        adVideoPlayer.setVolume(percentage)
        // The percentage is passed through unchanged; no range check happens here before it
        // reaches the player or the dispatched event.
        AdSessionKt.dispatchEvent(adEventConsumer, AdVolumeMapperWithIndex(adVideoPlayer, percentage))
    }

    override fun skipAd() {
        adSession?.adPlayer?.stop()
    }

    override fun getHasAds(): Boolean {
        // Reports whether the scheduler still has pending ads, which differs from isInAdBreak,
        // which asks whether the ad player is active.
        return adSession?.adScheduler?.hasPendingAds() ?: false
    }

    override fun unmute() {
        val adVideoPlayer = adSession?.adVideoPlayer ?: return

        val previouslyMuted = adVideoPlayer.isMuted()
        adVideoPlayer.unmute()

        AdSessionKt.dispatchEvent(adEventConsumer, AdVolumeMapper(previouslyMuted, adVideoPlayer))
    }
}
