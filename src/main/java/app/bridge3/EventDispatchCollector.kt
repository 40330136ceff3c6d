/*
 * Routes values from several flows to per-source handlers: one collector class holds a receiver
 * and an integer kind, and emit casts both to the types that kind expects before running its
 * handler. Kind 0 turns ad events into tracking jobs launched on the tracker's scope, 1 reacts to
 * a finished playback state, 2 keeps a source's last known duration and emits duration changes, 3
 * reports pager page views, 4 rebuilds an embedded view's content, 5 sends into a channel, and any
 * other kind calls a suspending function. equals and hashCode go through getFunctionDelegate, so
 * two collectors match when their delegates match.
 */
package app.bridge3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import attachlistener.AttachStateListener
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.ads.AdPlaybackUtils
import com.bitmovin.player.core.ads.i0_2
import com.bitmovin.player.core.ads3.AdTracker
import com.bitmovin.player.core.ads3.AdTrackingEventJob
import com.bitmovin.player.core.ads3.CollectionFilters
import com.bitmovin.player.core.ads3.GroupKeyComparator
import com.bitmovin.player.core.ads3.TrackKeyComparator
import com.bitmovin.player.core.ima.g0_2
import com.bitmovin.player.core.livesync.LiveWindowInformation
import com.bitmovin.player.core.livesync.SourceLatencyTracker
import com.bitmovin.player.core.livesync.WindowInformation
import com.bitmovin.player.core.sources.TimeUnits
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.state2.PlayerState2
import com.bitmovin.player.core.tracking.AdEvent
import com.bitmovin.player.core.tracking.AdPhase
import com.bitmovin.player.core.tracking.BackPressedAction as k_2
import com.bitmovin.player.core.tracking.PlaybackOffset
import com.urbanairship.UALog
import com.urbanairship.android.layout.ModelFactoryException
import com.urbanairship.android.layout.ui.ThomasEmbeddedView
import com.urbanairship.embedded.AirshipEmbeddedView
import app.embed.EmbeddedDisplayRequest
import embedded.EmbeddedPresentation
import app.embedded.config.LayoutConfig
import app.embedded.layout.EmbeddedLayoutHolder as EmbeddedLayout
import embeddedlayout.EmbeddedLayoutObserver
import embeddedlayout.EmbeddedLayoutViewModel
import embeddedlayout.EmbeddedViewModelStoreOwner
import embeddedlayout.LayoutEventsJob
import java.lang.ref.WeakReference
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import layoutcallback.EmbeddedLayoutCallback
import layoutenvironment.ViewEnvironment
import layoutevent.PageViewEvent
import layoutlistener.EventSourceProxy
import model.PagerModel
import layoutreporting.DisplayTimer
import layoutreporting.PagerData
import app.playback.DurationHolder
import viewlistener.EmbeddedViewListener

/**
 * Flow collector that forwards each emitted value to the handler selected by [kind],
 * acting on [receiver].
 */
class EventDispatchCollector(
    val receiver: Any,
    val kind: Int
) : FlowCollector<Any?>, FunctionAdapter {

    /**
     * Wraps a plain suspending function under kind 6. Any kind outside 0 to 5 takes the fallback
     * branch in emit and in getFunctionDelegate, so this constructor relies on 6 staying unused by
     * the numbered branches.
     */
    constructor(function: suspend (Any?) -> Unit) : this(function, 6)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The receiver and value casts in each branch must match the kind passed in; a mismatch
        // fails with ClassCastException on the first emission, not at construction.
        when (kind) {
            0 -> {
                // Each ad event subtype maps to the tracking entries of one or more types, or to
                // null when nothing should be reported, as for LoadedEvent.
                val event = value as AdEvent
                val tracker = receiver as AdTracker
                // An unlisted AdEvent subtype throws instead of being silently dropped.
                val trackingEvents: Iterable<k_2>? = when (event) {
                    is AdEvent.PausedEvent ->
                        CollectionFilters.filterByType(event, k_2.Pause::class)

                    is AdEvent.ResumedEvent ->
                        CollectionFilters.filterByType(event, k_2.Resume::class)

                    is AdEvent.SkippedEvent ->
                        CollectionFilters.filterByType(event, k_2.Skip::class)

                    is AdEvent.StartedEvent -> {
                        // Impressions are ordered with GroupKeyComparator, while viewable
                        // impressions use TrackKeyComparator and are kept only when their viewable
                        // value equals the event's.
                        val sortedEvents = CollectionFilters.filterByType(event, k_2.Impression::class)
                            .sortedWith(GroupKeyComparator())
                        val matchingEvents = CollectionFilters.filterByType(event, k_2.ViewableImpression::class)
                            .sortedWith(TrackKeyComparator())
                            .filter { it.viewable == event.viewable }
                        // Start entries come first, then the matching viewable impressions, then
                        // the sorted impressions; the loop below launches jobs in this order.
                        CollectionFilters.filterByType(event, k_2.Start::class) + (matchingEvents + sortedEvents)
                    }

                    is AdEvent.ClickedEvent ->
                        CollectionFilters.filterByType(event, k_2.Click::class)

                    is AdEvent.QuartileEvent -> {
                        // Completed maps to Complete, so the last quartile reports completion
                        // rather than a fourth quartile entry.
                        val type = when (event.quartile) {
                            AdPhase.First -> k_2.FirstQuartile::class
                            AdPhase.Second -> k_2.Midpoint::class
                            AdPhase.Third -> k_2.ThirdQuartile::class
                            AdPhase.Completed -> k_2.Complete::class
                            else -> throw NoWhenBranchMatchedException()
                        }
                        CollectionFilters.filterByType(event, type)
                    }

                    is AdEvent.VolumeChangedEvent -> {
                        // Mute is reported only on a change to muted and Unmute only on a change
                        // to unmuted.
                        val isActive = event.muted
                        // No tracking event when the state did not change
                        val type = if (isActive == event.previousMutedState) {
                            null
                        } else if (isActive) {
                            k_2.Mute::class
                        } else {
                            k_2.Unmute::class
                        }
                        if (type != null) CollectionFilters.filterByType(event, type) else null
                    }

                    is AdEvent.ErrorEvent ->
                        CollectionFilters.filterByType(event, k_2.Error::class)

                    is AdEvent.ProgressEvent ->
                        CollectionFilters.filterByType(event, k_2.Progress::class).filter { progressEvent ->
                            val current = event.playbackTime
                            // previous is null on the first progress update, which lets any offset
                            // up to the current position fire.
                            val previous = event.lastPlaybackTime
                            // Reports nothing when playback did not move forward (previous at or
                            // beyond current), so seeking backwards or repeated positions fire no
                            // progress entries.
                            if (previous == null || !(previous >= current)) {
                                val duration = event.duration
                                val previousRatio = if (previous != null) previous / duration else null
                                // Fraction offsets are compared against position divided by
                                // duration. Example: previous 10 s, current 15 s, duration 60 s
                                // gives ratios about 0.167 and 0.25.
                                val currentRatio = current / duration
                                // Keep offsets that were passed between the previous and the current position
                                when (val offset = progressEvent.offset) {
                                    is PlaybackOffset.FractionOffset -> {
                                        val position = offset.percentage
                                        // Keeps an offset in the half-open range (previousRatio,
                                        // currentRatio]. With the ratios above, 0.25 fires, while
                                        // 0.1 does not, since it was passed before this update.
                                        !(previousRatio != null && !(previousRatio < position) || !(position <= currentRatio))
                                    }

                                    is PlaybackOffset.TimeOffset -> {
                                        val position = offset.seconds
                                        // Same half-open window in seconds: with previous 10 and
                                        // current 15, an offset of 12 or 15 fires and 10 does not.
                                        !(previous != null && !(previous < position) || !(position <= current))
                                    }

                                    else -> throw NoWhenBranchMatchedException()
                                }
                            } else {
                                false
                            }
                        }

                    is AdEvent.LoadedEvent -> null

                    else -> throw NoWhenBranchMatchedException()
                }
                // A null list means nothing is reported for this event.
                if (trackingEvents != null) {
                    for (trackingEvent in trackingEvents) {
                        // Each tracking entry gets its own coroutine on the tracker's scope, so
                        // emit returns without waiting for any report to finish, and the reports
                        // can complete in any order.
                        tracker.scope.launch(block = AdTrackingEventJob(trackingEvent, event, tracker, null))
                    }
                }
            }

            1 -> {
                val playback = value as PlayerState2
                val controller = receiver as g0_2
                // Only the Finished state triggers anything; every other playback state is
                // ignored.
                when (playback) {
                    PlayerState2.Finished -> {
                        // Listeners are skipped only while casting, unless ads are discarded while casting.
                        if (!(AdPlaybackUtils.isCasting(controller.store.getState().connectionState.value as ConnectionState) &&
                                !controller.config.tweaksConfig.discardAdsWhileCasting)
                        ) {
                            // Each registered callback is called in list order on the collecting
                            // coroutine.
                            for (listener in controller.callbacks) {
                                (listener as i0_2).a()
                            }
                        }
                    }

                    else -> {}
                }
            }

            2 -> {
                // A null window means the duration is unknown; it is stored as -1.0 and marked not
                // live.
                val windowInformation = value as WindowInformation?
                val source = receiver as SourceLatencyTracker
                val duration = if (windowInformation != null) TimeUnits.microsToSeconds(windowInformation.duration) else -1.0
                val isLive = if (windowInformation != null) windowInformation is LiveWindowInformation else false
                val newState = DurationHolder(duration, isLive)
                // Equal states are ignored, so repeated identical windows neither reset the state
                // nor emit events.
                if (source.latencyState != newState) {
                    val oldState = source.latencyState
                    source.latencyState = newState
                    val oldDuration = oldState.duration
                    // No DurationChanged is emitted when the previous duration was the unknown
                    // value -1.0 or the new window is live; the new state is stored either way.
                    if (oldDuration != -1.0 && !isLive) {
                        // A previous live window is reported as an infinite old duration. Example:
                        // live to a 120 s non-live window emits DurationChanged(+Infinity, 120.0).
                        val from = if (oldState.live) Double.POSITIVE_INFINITY else oldDuration
                        source.eventEmitter.emit(SourceEvent.DurationChanged(from, duration))
                    }
                }
            }

            3 -> {
                val pagerData = value as PagerData
                val model = receiver as PagerModel
                // The page view is stamped with the display timer's current time at the moment the
                // pager data arrives.
                val timestamp = (model.environment.displayTimer as DisplayTimer).time()
                // The layout data passed along is copied with the new pager data, so the report
                // carries the page just viewed rather than the previous one.
                model.report(PageViewEvent(pagerData, timestamp), model.layoutData.copy(pagerData = pagerData))
            }

            4 -> {
                val request = value as EmbeddedDisplayRequest?
                val view = receiver as AirshipEmbeddedView
                // A layout is built only when both the request and its provider's result are
                // non-null; a null request or null layout info leads to the placeholder path.
                val layoutInfo = request?.layoutInfoProvider?.invoke()
                val layout = if (request != null && layoutInfo != null) {
                    EmbeddedLayout(view.context, view.embeddedId, request.viewInstanceId, layoutInfo as LayoutConfig, view.x)
                } else {
                    null
                }

                UALog.v { "Assigned layout: $layout" }

                // Old children are removed before either the layout view or the placeholder is
                // added, so the container never holds both.
                view.removeAllViews()

                if (layout != null) {
                    val payload = layout.config
                    val presentation = payload.presentation as? EmbeddedPresentation
                    val context = layout.context
                    val placement = presentation?.getDisplayInfo(context)
                    // When the presentation is not embedded, or it has no placement or size, the
                    // container is left empty.
                    if (placement != null) {
                        val size = placement.size
                        if (size != null) {
                            val widthSize = com.bumptech.glide.d.m0(size.width, view.y)
                            val heightSize = com.bumptech.glide.d.m0(size.height, view.c0)
                            val fillWidth = widthSize.isFill
                            val fillHeight = heightSize.isFill

                            // A view kept from an earlier update is reused through the weak
                            // reference; a new one is built only when that reference is missing or
                            // cleared.
                            val embeddedView: View? = layout.viewReference?.get() as View? ?: run {
                                // Walk the context wrappers up to the hosting activity
                                var current: Context? = context
                                var foundActivity: Activity? = null
                                while (current != null) {
                                    if (current is Activity) {
                                        foundActivity = current
                                        break
                                    }
                                    // Each non-activity context is unwrapped through
                                    // ContextWrapper.baseContext; a context that is not a wrapper
                                    // ends the walk with no activity.
                                    current = (current as? ContextWrapper)?.baseContext
                                }
                                val currentActivity = foundActivity
                                if (currentActivity == null) {
                                    UALog.e { "Unable to find an activity for the embedded view" }
                                    return@run null
                                }
                                // The activity must be a LifecycleOwner because the layout
                                // observer is attached to its lifecycle below.
                                if (currentActivity !is LifecycleOwner) {
                                    UALog.e { "Activity is not a LifecycleOwner" }
                                    return@run null
                                }

                                val displayTimer = DisplayTimer(currentActivity, 0L)
                                val embeddedPresentation = payload.presentation as? EmbeddedPresentation
                                if (embeddedPresentation == null) {
                                    UALog.e { "Presentation is not an embedded presentation" }
                                    return@run null
                                }

                                // Observer and event listener are registered before the view is
                                // built, so a ModelFactoryException below still leaves them
                                // attached.
                                currentActivity.lifecycle.addObserver(EmbeddedLayoutObserver(layout))
                                (layout.config.eventHandler as EventSourceProxy).addListener(
                                    EmbeddedLayoutCallback(layout, 1)
                                )
                                val viewEnvironment = ViewEnvironment(
                                    currentActivity,
                                    layout.config.eventHandler,
                                    layout.config.pagerState,
                                    layout.config.formState,
                                    false,
                                )
                                // The view model is keyed by the layout's viewInstanceId, so
                                // getOrCreate calls return the same environment and model for the
                                // same instance.
                                val viewModel = ViewModelProvider(EmbeddedViewModelStoreOwner)
                                    .get(layout.viewInstanceId, EmbeddedLayoutViewModel::class.java)
                                try {
                                    val modelEnvironment =
                                        viewModel.getOrCreateEnvironment(layout.config.stateStore, displayTimer, layout.config.defaultArgs)
                                    val model = viewModel.getOrCreateModel(payload.layoutModel, modelEnvironment)
                                    val thomasEmbeddedView = ThomasEmbeddedView(
                                        layout.context,
                                        model,
                                        embeddedPresentation,
                                        viewEnvironment,
                                        fillHeight,
                                        fillWidth,
                                    )
                                    // Any events job already running for this layout is cancelled
                                    // before a new one starts, so only one collector of the
                                    // environment's events stays active per layout.
                                    thomasEmbeddedView.addOnAttachStateChangeListener(AttachStateListener(layout, 1))
                                    layout.job?.cancel(null)
                                    val events = modelEnvironment.i
                                    layout.job = layout.coroutineScope.launch(block = LayoutEventsJob(events, layout, null))
                                    thomasEmbeddedView.listener = EmbeddedViewListener()
                                    // Stored weakly so the layout does not keep the view alive
                                    // after it is gone from the hierarchy.
                                    layout.viewReference = WeakReference(thomasEmbeddedView)
                                    thomasEmbeddedView
                                } catch (err: ModelFactoryException) {
                                    UALog.e("Failed to load model!", err)
                                    null
                                }
                            }

                            if (embeddedView != null) {
                                // Width and height come from the resolved sizes, and the view is
                                // centred inside the container.
                                val layoutParams = RelativeLayout.LayoutParams(widthSize.dimension, heightSize.dimension)
                                view.setGravity(Gravity.CENTER)
                                embeddedView.layoutParams = layoutParams
                                view.addView(embeddedView)
                                UALog.v { "Embedded view added to $view" }
                            }
                        }
                    }
                } else {
                    val placeholderId = view.h0

                    if (placeholderId != null) {
                        val child = LayoutInflater.from(view.context)
                            .inflate(placeholderId.toInt(), view, false)
                        view.addView(child)
                        UALog.v { "Placeholder added to $view" }
                    }
                }
            }

            // send suspends while the channel is full, so emission is held back by the channel's
            // consumer.
            5 -> {
                (receiver as SendChannel<Any?>).send(value)
            }

            else -> {
                (receiver as suspend (Any?) -> Unit).invoke(value)
            }
        }
    }

    /**
     * Equality ignores the kind field directly and compares only the delegates, which lets a
     * collector equal any FlowCollector that is also a FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Each kind returns a reference that names the receiver and its handler method; the fallback
     * returns the wrapped function itself, so its equality is that of the function object.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> AdaptedFunctionReference(
                2, receiver as AdTracker,
                AdTracker::class.java, "handleTrackingEvent",
                "handleTrackingEvent(Lcom/bitmovin/player/advertising/tracking/AdEvent;)V", 4
            )

            1 -> AdaptedFunctionReference(
                2, receiver as g0_2, g0_2::class.java, "processPlaybackUpdate",
                "processPlaybackUpdate(Lcom/bitmovin/player/core/state/playback/Playback;)V", 4
            )

            2 -> AdaptedFunctionReference(
                2, receiver as SourceLatencyTracker, SourceLatencyTracker::class.java, "updateLastKnownDuration",
                "updateLastKnownDuration(Lcom/bitmovin/player/core/time/WindowInformation;)V", 4
            )

            3 -> AdaptedFunctionReference(
                2, receiver as PagerModel, PagerModel::class.java, "reportPageView",
                "reportPageView(Lcom/urbanairship/android/layout/reporting/PagerData;)V", 4
            )

            4 -> AdaptedFunctionReference(
                2, receiver as AirshipEmbeddedView, AirshipEmbeddedView::class.java, "onUpdate",
                "onUpdate(Lcom/urbanairship/android/layout/EmbeddedDisplayRequest;)V", 4
            )

            5 -> FunctionReferenceImpl(
                2, receiver as SendChannel<*>, SendChannel::class.java, "send",
                "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
            )

            else -> receiver as Function<*>
        }

    /**
     * Consistent with equals because both are derived from the same delegate.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
