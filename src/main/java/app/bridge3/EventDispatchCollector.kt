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
import com.bitmovin.player.core.ads.i0_2
import com.bitmovin.player.core.ima.g0_2
import com.bitmovin.player.core.tracking.j_2
import com.bitmovin.player.core.tracking.k_2
import com.bitmovin.player.core.livesync.m_2
import com.bitmovin.player.core.livesync.q0_2
import com.bitmovin.player.core.livesync.t_2
import com.bitmovin.player.core.sources.h0_2
import com.urbanairship.UALog
import com.urbanairship.android.layout.ModelFactoryException
import com.urbanairship.android.layout.ui.ThomasEmbeddedView
import com.urbanairship.embedded.AirshipEmbeddedView
import app.embed.EmbeddedDisplayRequest
import embedded.EmbeddedPresentation
import embeddedlayout.EmbeddedLayout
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
import layoutmodel.PagerModel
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
     * A plain suspend function gets kind 6, which falls to the else branches: it is invoked
     * directly on each value and is its own functionDelegate.
     */
    constructor(function: suspend (Any?) -> Unit) : this(function, 6)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // kind chooses both the handler and the type receiver must have; a receiver of the wrong
        // type fails with ClassCastException on the first emitted value.
        when (kind) {
            0 -> {
                val event = value as com.bitmovin.player.core.i.a_2
                val tracker = receiver as com.bitmovin.player.core.e.a_2
                val trackingEvents: Iterable<k_2>? = when (event) {
                    is com.bitmovin.player.core.i.a_2.d ->
                        com.bitmovin.player.core.e.b_2.a(event, k_2.k_3::class)

                    is com.bitmovin.player.core.i.a_2.g_2 ->
                        com.bitmovin.player.core.e.b_2.a(event, k_2.m_2::class)

                    is com.bitmovin.player.core.i.a_2.h_2 ->
                        com.bitmovin.player.core.e.b_2.a(event, k_2.o_2::class)

                    is com.bitmovin.player.core.i.a_2.i_2 -> {
                        val sortedEvents = com.bitmovin.player.core.e.b_2.a(event, k_2.g_2::class)
                            .sortedWith(com.bitmovin.player.core.e.b.a())
                        val matchingEvents = com.bitmovin.player.core.e.b_2.a(event, k_2.t_2::class)
                            .sortedWith(com.bitmovin.player.core.e.b.b())
                            .filter { it.c == event.b }
                        // Launch order follows this list: p_2 events first, then t_2 events whose
                        // c equals event.b, then the sorted g_2 events.
                        com.bitmovin.player.core.e.b_2.a(event, k_2.p_2::class) + (matchingEvents + sortedEvents)
                    }

                    is com.bitmovin.player.core.i.a_2.a_3 ->
                        com.bitmovin.player.core.e.b_2.a(event, k_2.b_2::class)

                    is com.bitmovin.player.core.i.a_2.f_2 -> {
                        val type = when (com.bitmovin.player.core.e.a_2.b_2.`$SwitchMap$com$bitmovin$player$core$i$g_2`[event.b.ordinal]) {
                            1 -> k_2.f_2::class
                            2 -> k_2.h_2::class
                            3 -> k_2.q_2::class
                            4 -> k_2.c::class
                            else -> throw NoWhenBranchMatchedException()
                        }
                        com.bitmovin.player.core.e.b_2.a(event, type)
                    }

                    is com.bitmovin.player.core.i.a_2.j_2 -> {
                        val isActive = event.d
                        // No tracking event when the state did not change
                        val type = if (isActive == event.b) {
                            null
                        } else if (isActive) {
                            k_2.i_2::class
                        } else {
                            k_2.s_2::class
                        }
                        if (type != null) com.bitmovin.player.core.e.b_2.a(event, type) else null
                    }

                    is com.bitmovin.player.core.i.a_2.b_2 ->
                        com.bitmovin.player.core.e.b_2.a(event, k_2.e_2::class)

                    is com.bitmovin.player.core.i.a_2.e_2 ->
                        com.bitmovin.player.core.e.b_2.a(event, k_2.l::class).filter { progressEvent ->
                            val current = event.c_3
                            val previous = event.b
                            // Offsets are only checked while the position moves forward; a
                            // repeated or backward position selects no progress events.
                            if (previous == null || !(previous >= current)) {
                                val duration = event.d
                                val previousRatio = if (previous != null) previous / duration else null
                                val currentRatio = current / duration
                                // Keep offsets that were passed between the previous and the current position
                                when (val offset = progressEvent.b) {
                                    is j_2.a_2 -> {
                                        val position = offset.a
                                        // A ratio offset fires when previousRatio < position <=
                                        // currentRatio, or just position <= currentRatio with no
                                        // previous. With previous 10, current 30 and duration 100,
                                        // 0.25 and 0.3 fire but 0.1 does not.
                                        !(previousRatio != null && !(previousRatio < position) || !(position <= currentRatio))
                                    }

                                    is j_2.b_2 -> {
                                        val position = offset.a
                                        // Same window on absolute positions: with previous 10 and
                                        // current 30, an offset at 30 fires and one at 10 does
                                        // not, so each offset fires once as playback passes it.
                                        !(previous != null && !(previous < position) || !(position <= current))
                                    }

                                    else -> throw NoWhenBranchMatchedException()
                                }
                            } else {
                                false
                            }
                        }

                    is com.bitmovin.player.core.i.a_2.c -> null

                    else -> throw NoWhenBranchMatchedException()
                }
                // Null means nothing to track, as for the c event or an unchanged active state.
                if (trackingEvents != null) {
                    for (trackingEvent in trackingEvents) {
                        // Each tracking event runs in its own coroutine on tracker.y, so emit
                        // returns without waiting for them.
                        tracker.y.launch(block = AdTrackingEventJob(trackingEvent, event, tracker, null))
                    }
                }
            }

            1 -> {
                val playback = value as com.bitmovin.player.core.q.a_2
                val controller = receiver as g0_2
                // Only the first mapped playback value acts; all others are ignored.
                when (g0_2.b_2.`$SwitchMap$com$bitmovin$player$core$q$a_2`[playback.ordinal]) {
                    1 -> {
                        // Listeners are skipped only when b_2.b(...) holds and X.g0.i0 is false.
                        if (!(com.bitmovin.player.core.r.b_2.b(controller.x.a().h.value as com.bitmovin.player.core.r.a_2) &&
                                !controller.X.g0.i0)
                        ) {
                            for (listener in controller.Y) {
                                (listener as i0_2).a()
                            }
                        }
                    }

                    else -> {}
                }
            }

            2 -> {
                val windowInformation = value as q0_2?
                val source = receiver as m_2
                // -1.0 marks an unknown duration when there is no window information.
                val duration = if (windowInformation != null) h0_2.c(windowInformation.e) else -1.0
                val isLive = if (windowInformation != null) windowInformation is t_2 else false
                val newState = DurationHolder(duration, isLive)
                // The held state is replaced, and an event considered, only when the new state
                // differs.
                if (source.Y != newState) {
                    val oldState = source.Y
                    source.Y = newState
                    val oldDuration = oldState.duration
                    // No DurationChanged is sent for the first known duration (old value -1.0) or
                    // while the new window is live; a previously live state reports its old
                    // duration as infinity.
                    if (oldDuration != -1.0 && !isLive) {
                        val from = if (oldState.wasInLiveView) Double.POSITIVE_INFINITY else oldDuration
                        source.y.W(SourceEvent.DurationChanged(from, duration))
                    }
                }
            }

            3 -> {
                val pagerData = value as PagerData
                val model = receiver as PagerModel
                // The timestamp is read when the page view is reported, not when the pager data
                // was produced.
                val timestamp = (model.environment.displayTimer as DisplayTimer).time()
                model.report(PageViewEvent(pagerData, timestamp), model.layoutData.copy(pagerData = pagerData))
            }

            4 -> {
                val request = value as EmbeddedDisplayRequest?
                val view = receiver as AirshipEmbeddedView
                // A layout is built only when both the request and its provider's result are
                // non-null; otherwise the placeholder path runs.
                val layoutInfo = request?.layoutInfoProvider?.invoke()
                val layout = if (request != null && layoutInfo != null) {
                    EmbeddedLayout(view.context, view.g0, request.viewInstanceId, layoutInfo, view.x)
                } else {
                    null
                }

                UALog.v { "Assigned layout: $layout" }

                // Clearing first keeps at most one child; if any later step fails the container
                // stays empty.
                view.removeAllViews()

                if (layout != null) {
                    val payload = layout.payload
                    val presentation = payload.presentation as? EmbeddedPresentation
                    val context = layout.context
                    val placement = presentation?.getDisplayInfo(context)
                    // Without display info or a size nothing is added.
                    if (placement != null) {
                        val size = placement.size
                        if (size != null) {
                            val widthSize = com.bumptech.glide.d.m0(size.width, view.y)
                            val heightSize = com.bumptech.glide.d.m0(size.height, view.c0)
                            val fillWidth = widthSize.isFill
                            val fillHeight = heightSize.isFill

                            // An existing view is reused while its weak reference is alive; a new
                            // one is built only when it is missing or collected.
                            val embeddedView: View? = layout.viewRef?.get() ?: run {
                                // Walk the context wrappers up to the hosting activity
                                var current: Context? = context
                                var foundActivity: Activity? = null
                                // Wrappers are unwrapped until an Activity is found; a context
                                // that is neither ends the search with no activity.
                                while (current != null) {
                                    if (current is Activity) {
                                        foundActivity = current
                                        break
                                    }
                                    current = (current as? ContextWrapper)?.baseContext
                                }
                                val currentActivity = foundActivity
                                if (currentActivity == null) {
                                    UALog.e { "Unable to find an activity for the embedded view" }
                                    return@run null
                                }
                                // The activity must be a LifecycleOwner so the layout observer can
                                // be registered on its lifecycle.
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

                                currentActivity.lifecycle.addObserver(EmbeddedLayoutObserver(layout))
                                (layout.viewEventSource as EventSourceProxy).addListener(
                                    EmbeddedLayoutCallback(layout, 1)
                                )
                                val viewEnvironment = ViewEnvironment(
                                    currentActivity,
                                    layout.viewEventSource,
                                    layout.pageEventSource,
                                    layout.formEventSource,
                                    false,
                                )
                                // The view model is keyed by viewInstanceId in a shared store, so
                                // environment and model survive rebuilding the view for the same
                                // instance.
                                val viewModel = ViewModelProvider(EmbeddedViewModelStoreOwner)
                                    .get(layout.viewInstanceId, EmbeddedLayoutViewModel::class.java)
                                try {
                                    val modelEnvironment =
                                        viewModel.getOrCreateEnvironment(layout.layoutState, displayTimer, layout.defaultArgs)
                                    val model = viewModel.getOrCreateModel(payload.viewInfo, modelEnvironment)
                                    val thomasEmbeddedView = ThomasEmbeddedView(
                                        layout.context,
                                        model,
                                        embeddedPresentation,
                                        viewEnvironment,
                                        fillHeight,
                                        fillWidth,
                                    )
                                    thomasEmbeddedView.addOnAttachStateChangeListener(AttachStateListener(layout, 1))
                                    // The previous events job is cancelled first so a layout never
                                    // has two jobs collecting events.
                                    layout.job?.cancel(null)
                                    val events = modelEnvironment.i
                                    layout.job = layout.scope.launch(block = LayoutEventsJob(events, layout, null))
                                    thomasEmbeddedView.listener = EmbeddedViewListener()
                                    // Held weakly so the layout does not keep a detached view
                                    // alive.
                                    layout.viewRef = WeakReference(thomasEmbeddedView)
                                    thomasEmbeddedView
                                } catch (err: ModelFactoryException) {
                                    UALog.e("Failed to load model!", err)
                                    null
                                }
                            }

                            if (embeddedView != null) {
                                val layoutParams = RelativeLayout.LayoutParams(widthSize.dimension, heightSize.dimension)
                                // The embedded view is centred inside the container.
                                view.setGravity(Gravity.CENTER)
                                embeddedView.layoutParams = layoutParams
                                view.addView(embeddedView)
                                UALog.v { "Embedded view added to $view" }
                            }
                        }
                    }
                } else {
                    val placeholderId = view.h0

                    // The placeholder is inflated without attaching, then added explicitly, and
                    // only when a placeholder id is set.
                    if (placeholderId != null) {
                        val child = LayoutInflater.from(view.context)
                            .inflate(placeholderId.toInt(), view, false)
                        view.addView(child)
                        UALog.v { "Placeholder added to $view" }
                    }
                }
            }

            // send suspends until the channel accepts the value; a closed channel makes it throw.
            5 -> {
                (receiver as SendChannel<Any?>).send(value)
            }

            else -> {
                (receiver as suspend (Any?) -> Unit).invoke(value)
            }
        }
    }

    /**
     * Collectors compare by their function delegate, so two collectors built from the same
     * receiver and kind are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override val functionDelegate: Function<*>
        get() = when (kind) {
            0 -> AdaptedFunctionReference(
                2, receiver as com.bitmovin.player.core.e.a_2,
                com.bitmovin.player.core.e.a_2::class.java, "handleTrackingEvent",
                "handleTrackingEvent(Lcom/bitmovin/player/advertising/tracking/AdEvent;)V", 4
            )

            1 -> AdaptedFunctionReference(
                2, receiver as g0_2, g0_2::class.java, "processPlaybackUpdate",
                "processPlaybackUpdate(Lcom/bitmovin/player/core/state/playback/Playback;)V", 4
            )

            2 -> AdaptedFunctionReference(
                2, receiver as m_2, m_2::class.java, "updateLastKnownDuration",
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
     * Kept consistent with equals by hashing the same delegate.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
