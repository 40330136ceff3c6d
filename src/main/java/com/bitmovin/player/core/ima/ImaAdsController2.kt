/*
 * Queues scheduled IMA ad breaks and handles them one at a time. playAd adds a break to
 * pendingAdBreaks, and playNextAdBreak takes the head only while currentAdBreak is null, so at
 * most one break is current. Depending on its state, a break is processed at once, waits for a
 * status listener while content is paused, or is skipped. processAdBreak and finishAdBreak clear
 * currentAdBreak and pull the next break, and notifyAdBreakEnded resumes content once isActive
 * reports nothing left. The public flags are fields that the helper receivers and collectors built
 * with this controller can reach.
 */
package com.bitmovin.player.core.ima

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ad.AdBreakItem
import com.bitmovin.player.core.ads.AdPlaybackUtils
import com.bitmovin.player.core.ads.AdPlayer
import com.bitmovin.player.core.ads.AdState
import com.bitmovin.player.core.ads.InternalAdConfig
import com.bitmovin.player.core.ads.ScheduledAdItem
import com.bitmovin.player.core.ads.ViewAttachable
import com.bitmovin.player.core.ads.AdStateUtils
import com.bitmovin.player.core.ads4.AdOffsetUtils
import com.bitmovin.player.core.a.e_2 as PlayerProxy
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.livesync.LiveTimeline
import com.bitmovin.player.core.playback.PlaybackController
import com.bitmovin.player.core.store.PlaybackAction
import com.bitmovin.player.core.store.PlayerStore2
import com.bitmovin.player.core.store.pauseAndEmit
import com.bitmovin.player.core.store.playAndEmit
import ads.AdEventHandler
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage
import com.google.ads.interactivemedia.v3.impl.k0_2
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ads.AdBreakStatus
import ads.AdDurationReplacedNotifier
import ads.AdListenerJobs
import ads.AdSourceCollector
import ads.PlayEventBinder
import ads.PlayEventReceiver
import ads.PlaybackFinishedHandler
import ads.PlaybackFinishedReceiver
import ads.PlaybackStateCollector
import ads.SecondaryAdSourceCollector
import ads.VmapStatusListener

/**
 * Plays the queued IMA ad breaks one after another.
 *
 * @param config The Player Config
 * @param scopeProvider provides the coroutine scope of this player
 * @param store PlayerStore
 * @param eventEmitter emits the player events
 * @param playerAdapter provides the content duration
 */
internal class ImaAdsController2(
	val adsSession: PlayerProxy,
	@JvmField val store: PlayerStore2,
	val scopeProvider: ScopeProvider,
	@JvmField val eventEmitter: EventEmitter2,
	val config: PlayerConfig,
	@JvmField val adBreakStateStore: InternalAdConfig,
	val playerAdapter: LiveTimeline,
	val adsEventSink : PlaybackController,
	@JvmField val adBreakStateHolder: AdStateTracker,
	val adItemMapper: ImaAdEventRelayProvider,
	val imaAdProvider: ImaAdsBridge
) : AdPlayer, ViewAttachable{
	/**
	 * Holds the playback-state and collector coroutines; cancelling it in release stops all of
	 * them.
	 */
	private val coroutineScope: CoroutineScope = scopeProvider.createScope("ImaPlayer")
	/**
	 * Used by notifyAdBreakReady to call start on the main thread.
	 */
	private val mainHandler = Handler(Looper.getMainLooper())
	/**
	 * FIFO of breaks waiting their turn, polled by playNextAdBreak and drained in release.
	 */
	@JvmField val pendingAdBreaks = LinkedBlockingQueue<ScheduledAdItem>()
	/**
	 * When false, finishAdBreak does not pull the next break and sets this back to true, so it
	 * blocks exactly one resume.
	 */
	@JvmField var adResumeAllowed = true
	/**
	 * Collector jobs per break; loadVmap checks this map so collectors are launched only once for
	 * each break.
	 */
	@JvmField val vmapRequests = mutableMapOf<ScheduledAdItem, AdListenerJobs>()
	/**
	 * The single break being handled; while it is non-null, playNextAdBreak takes nothing from the
	 * queue.
	 */
	@JvmField var currentAdBreak : ScheduledAdItem? = null
	/**
	 * Optional policy from the advertising config; when it returns false for a break,
	 * processAdBreak discards that break.
	 */
	private val adBreakCache = config.advertisingConfig.shouldPlayAdBreak
	/**
	 * Registered as a status listener on breaks that are still NOT_LOADED or LOADING when their
	 * turn comes.
	 */
	private val adBreakCallbackInstance = AdItemStateListener(this)
	@JvmField var adBreakListener: AdBreakStateListener? = null
	@JvmField val vmapStatusListener = VmapStatusListener(this)
	private val playEventReceiver = PlayEventReceiver(this)
	private val playbackFinishedReceiver = PlaybackFinishedReceiver(this)


	/**
	 * Both receivers are detached again in release.
	 */
	init {
		eventEmitter.on(PlayerEvent.Play::class, playEventReceiver)
		eventEmitter.on(PlayerEvent.PlaybackFinished::class, playbackFinishedReceiver)
		coroutineScope.launch { PlaybackStateCollector(this@ImaAdsController2) }
	}

	/**
	 * contentPaused stops notifyAdBreakEnded from resuming content, and adBreakActive gates the
	 * AdBreakFinished event in finishAdBreak.
	 */
	@JvmField var adBreakLoaded = false
	@JvmField var contentPaused = false
	@JvmField var released = false
	@JvmField var adBreakActive = false
	@JvmField var resumePending = false

	/**
	 * Does nothing when there is no current break or no loader for it, as in pause.
	 */
	override fun play() {
		getImaAdBreak(currentAdBreak)?.let {
			it.h(JavaScriptMessage.MsgType.resume)
		}
	}

	override fun pause() {
		getImaAdBreak(currentAdBreak)?.let {
			it.h(JavaScriptMessage.MsgType.pause)
		}
	}

	/**
	 * Only a linear ad is cleared from the break; an overlay ad stays set.
	 */
	override fun stop() {
		val currentAdBreak = currentAdBreak ?: return
		val adsManager = getImaAdBreak(currentAdBreak) ?: return
		adsManager.h(JavaScriptMessage.MsgType.skip)
		if (currentAdBreak.ad?.isLinear == true) {
			currentAdBreak.ad = null
		}
	}

	/**
	 * True while a break is current, queued or pending resume; content resumes only after this
	 * turns false.
	 */
	override fun isActive(): Boolean {
		return resumePending || currentAdBreak != null || pendingAdBreaks.isNotEmpty()
	}

	/**
	 * Terminal breaks are ignored, and a break that is already LOADED gets its collectors at once.
	 * It is then queued, and playNextAdBreak starts it only if no other break is current.
	 */
	override fun playAd(adBreak: ScheduledAdItem) {
		if(AdStateUtils.isTerminal(adBreak.state)) return
		if(adBreak.state == AdState.LOADED) {
			loadVmap(adBreak)
		}
		pendingAdBreaks.add(adBreak)
		playNextAdBreak()
	}

	/**
	 * The receivers and coroutines are stopped before the current and queued breaks are set to
	 * DESTROYED.
	 */
	override fun release() {
		released = true
		eventEmitter.off(playEventReceiver)
		eventEmitter.off(playbackFinishedReceiver)
		coroutineScope.cancel()
		currentAdBreak?.setState(AdState.DESTROYED)
		// Polls until the queue is empty so every waiting break ends DESTROYED.
		while(pendingAdBreaks.peek() != null){
			pendingAdBreaks.poll()?.setState(AdState.DESTROYED)
		}

	}

	/**
	 * Returns null for a null break; otherwise whatever the provider returns for it.
	 */
	fun getImaAdBreak(adBreak: ScheduledAdItem?): k0_2? {
		return adBreak?.let { imaAdProvider.getLoader(it) }
	}

	fun notifyAdBreakEnded(): Unit {
		if (contentPaused) {
			return
		}
		store.dispatch(PlaybackAction.SetActiveAdBreak(false))
		store.playAndEmit(eventEmitter)
	}
	/**
	 * Returns early if the break has no loader; otherwise tells the listener which break is
	 * current and calls start on the main thread.
	 */
	private fun notifyAdBreakReady(adBreak: ScheduledAdItem) {
		val adsManager = getImaAdBreak(adBreak) ?: return
		adBreakListener?.setCurrentAdBreak(adBreak)
		ThreadingUtil.runOnHandler(mainHandler) { adsManager.start() }
	}


	/**
	 * If the policy rejects the break, the current one is dropped and the next taken. Otherwise,
	 * with resumeContent, content is paused when the break has no ads or is active. A break
	 * without ads, or an active one (which is reset to inactive), starts at once; any other break
	 * is checked against its offsets.
	 */
	fun processAdBreak(adBreak: AdBreakItem?, resumeContent: Boolean) {
		if(adBreak != null && adBreakCache?.shouldPlayAdBreak(adBreak) == false){
			discardCurrentAdBreak()
			currentAdBreak = null
			playNextAdBreak()
		} else {
			if (resumeContent && (AdResponseUtils.hasNoAds(getImaAdBreak(currentAdBreak)) || currentAdBreak?.active == true)) {
				store.dispatch(PlaybackAction.SetActiveAdBreak(true))
				store.pauseAndEmit(eventEmitter, false)
			}

			currentAdBreak?.let { adBreak ->
				val adsMgr = getImaAdBreak(adBreak)
				if (adsMgr != null && AdResponseUtils.hasNoAds(adsMgr)) {
					notifyAdBreakReady(adBreak)
				} else if (adBreak.active) {
					adBreak.setActive(false)
					notifyAdBreakReady(adBreak)
				} else {
					// Example: offsets 30 and -1 with a duration of 600 map to start times 30 and
					// 600, so at time 45 the first counts as reached. With an unknown duration a
					// negative offset maps to 0 and counts as reached at once.
					val currentTime = store.playbackState.playbackTime.value.toDouble()
					// A duration of exactly 1.0 is treated as unknown
					val duration = playerAdapter.duration?.takeIf { it != 1.0 } ?: 0.0
					// Negative cue points stand for the end of the content
					if (getImaAdBreak(adBreak)?.n?.any { timeOffset ->
							val startTime = if (timeOffset >= 0) timeOffset else duration.toFloat()
							startTime <= currentTime
						} == true) {
						// A cue point has already been reached.
						resumePending = !adBreak.started
						// The break leaves the current slot without being queued again; if it had
						// not started, resumePending keeps isActive true so content is not resumed
						// below.
						adBreak.started = false
						currentAdBreak = null
					} else {
						// No cue point has been reached yet, continue with the next ad break.
						currentAdBreak = null
						playNextAdBreak()
					}
				}
			}
		}
		// Resumes content once no break is current, queued or pending.
		if(!isActive()){
			notifyAdBreakEnded()
		}
	}
	/**
	 * The AdBreakItem is read before the break is cleared, so AdBreakFinished still carries it.
	 */
	fun finishAdBreak(){
		currentAdBreak?.let{AdOffsetUtils.applyAdStartOffset(it, store, playerAdapter, adsEventSink, AdDurationReplacedNotifier(this)) }
		val adBreakItem = currentAdBreak?.adBreak
		currentAdBreak?.let { it.adBreak = null }
		currentAdBreak = null
		// Emit a "break finished" event.
		if (adBreakActive) {
			adBreakActive = false
			// Checking the holder's state under its lock means AdBreakFinished is emitted only if
			// the state was not already None.
			synchronized(adBreakStateHolder) {
				if (adBreakStateHolder.state != AdBreakStatus.None) {
					adBreakStateHolder.state = AdBreakStatus.None
					adBreakStateHolder.eventEmitter.emit(PlayerEvent.AdBreakFinished(adBreakItem))
				}
			}
		}
		adsSession.C()
		// When resume is blocked, no queued break is pulled here and content is not resumed by
		// this call.
		if(adResumeAllowed){
			playNextAdBreak()
			if(!isActive()){
				notifyAdBreakEnded()
			}
		} else {
			logger.value.info("Resume after ad was prevented.")
			adResumeAllowed = true
		}
	}

	/**
	 * Does nothing without a current break or loader, and never clears currentAdBreak; callers do
	 * that. A break with ads is also marked inactive.
	 */
	private fun discardCurrentAdBreak(){
		currentAdBreak?.let{ adBreak ->
			getImaAdBreak(adBreak)?.let{
				if(AdResponseUtils.hasNoAds(it)){
					it.a()
				} else {
					it.h(JavaScriptMessage.MsgType.discardAdBreak)
					adBreak.setActive(false)
				}
				if (adBreak.ad?.isLinear == true) {
					adBreak.ad = null
				}
				// The same message is both logged and emitted as an Info event.
				val infoMsg = "The IMA ad break " +
						"${adBreak.adItem} was discarded."
				logger.value.info(infoMsg)
				eventEmitter.emit(PlayerEvent.Info(infoMsg))
			}

		}
	}

	/**
	 * Discards when the break's paused flag differs from whether a view group is given, but leaves
	 * currentAdBreak set.
	 */
	override fun setViewGroup(viewGroup: ViewGroup?) {
		val currentAdBreak = currentAdBreak ?: return
		if (currentAdBreak.paused != (viewGroup == null).not()) {
			discardCurrentAdBreak()
			val message = "Discarding current ad because the ad view group changed since the ad was loaded."
			eventEmitter.emit(
				PlayerEvent.Warning(
					PlayerWarningCode.AdDiscarded, message)
			)
		}
	}

	/**
	 * playAd and playNextAdBreak can both call this for one break; the map check makes the second
	 * call return early.
	 */
	fun loadVmap(adBreak: ScheduledAdItem){
		if (adBreak in vmapRequests) {
			return
		}

		val vmapRequest = adBreak.let { it.adItem }.let { adBreakItem ->
			adItemMapper.getAdItemState(adBreakItem).let { adItemState ->
				AdListenerJobs(
					listOf(
						coroutineScope.launch { AdSourceCollector(adItemState, this@ImaAdsController2, adBreak) },
						coroutineScope.launch { SecondaryAdSourceCollector(adItemState, this@ImaAdsController2, adBreak) }
					)
				)
			}
		}
		vmapRequests[adBreak] = vmapRequest
		// The status listener is added only on the call that creates the jobs.
		adBreak.activeListeners.add(vmapStatusListener)
	}


	/**
	 * Returns at once while a break is current or the queue is empty.
	 */
	fun playNextAdBreak() {
        if(currentAdBreak != null || pendingAdBreaks.peek() == null) return

         val adBreak = pendingAdBreaks.poll() ?: return
         currentAdBreak = adBreak
         loadVmap(adBreak)

          // True only when casting and the tweak to discard ads while casting is on; then this
          // break is discarded and the next one tried by recursion.
          val isVisibleWithoutSkipping: Boolean = (AdPlaybackUtils.isCasting(
              store.getState().connectionState.value )) && config.tweaksConfig.discardAdsWhileCasting

          if (isVisibleWithoutSkipping) {
              discardCurrentAdBreak()
              currentAdBreak = null
              playNextAdBreak()
              return
          }


        // LOADED breaks are processed with content resume; loading ones wait for the listener
        // while content is paused; failed or destroyed ones are skipped. Any other state leaves
        // the break current with no action.
        when (adBreak.state) {
            AdState.LOADED -> {
                processAdBreak(adBreak.adBreak, true)
            }
            AdState.NOT_LOADED, AdState.LOADING -> {
                adBreak.addStatusListener(adBreakCallbackInstance)
                store.dispatch(PlaybackAction.SetActiveAdBreak(true))
                store.pauseAndEmit(eventEmitter, false)
            }
            AdState.ERROR, AdState.DESTROYED -> {
                currentAdBreak = null
                playNextAdBreak()
            }
			else -> {}
        }

	}




}
