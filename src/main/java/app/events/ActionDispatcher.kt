/*
 * Routes one callback object to one of many unrelated behaviours, chosen by the integer actionId
 * fixed at construction, with target holding the object that behaviour acts on. invoke is the
 * entry point: it casts its argument and target to the types the chosen case expects, then either
 * performs a side effect and returns Unit, or returns a new value such as an updated state.
 * Several ids are forwarded to the typed helpers onEvent, applyToVr, updateState and
 * setDescription, which switch on the same actionId again, so the id and the target type must
 * match in both places or a ClassCastException follows. In each when, the else branch takes every
 * id not listed before it.
 */
package app.events

import actions.SetStateAction
import ads.AdItemListSerializer
import android.os.SystemClock
import android.view.View
import channels.TextReceiver
import com.bitmovin.analytics.features.httprequesttracking.HttpRequest
import com.bitmovin.analytics.features.httprequesttracking.OnDownloadFinishedEventListener
import com.bitmovin.analytics.features.httprequesttracking.OnDownloadFinishedEventObject
import com.bitmovin.media3.datasource.DataSpec
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.core.offline3.OfflineDownloadController as c
import com.bitmovin.player.core.offline3.d
import com.bitmovin.player.ui.web.a.e_2
import com.swmansion.rnscreens.CustomSearchView
import com.swmansion.rnscreens.SearchBarView
import com.urbanairship.android.layout.view.ImageButtonView
import com.urbanairship.android.layout.view.LabelButtonView
import com.urbanairship.android.layout.view.LabelView
import com.urbanairship.android.layout.view.PagerView
import com.urbanairship.android.layout.view.ScoreView
import com.urbanairship.android.layout.view.TextInputView
import com.urbanairship.android.layout.widget.CheckableView
import com.urbanairship.android.layout.widget.CropImageView
import com.urbanairship.android.layout.widget.TouchAwareWebView
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import events.EventParams
import form.CheckboxData
import form.ToggleData
import functions.OnItemActionListener
import gesture.PagerGesture
import kotlin.jvm.internal.Lambda
import local.LocalState
import local.ThumbnailLayout
import mapping.UserMapper
import model.CheckboxModel
import model.ErrorEventUseCase
import model.PagerModel
import model.PagerTimer
import model.ToggleModel
import pager.PagerGestureListener
import search.SearchViewWrapper
import source.SourceType
import app.session.PartialSpec
import state.ChannelState
import state.CommentTextAction
import state.LayoutState
import state.SessionState

/** Single-argument callback whose behaviour is selected by [actionId]. */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val actionId: Int,
) : Lambda<Any?>(1), OnItemActionListener<Any?, Any?> {

    /**
     * Reached from invoke for ids 9 and 10; id 9 raises a flag on the target, and any other id
     * passes the event to the target's b method.
     */
    fun onEvent(event: Event) {
        val actionId = this.actionId
        val target = this.target
        when (actionId) {
            9 -> {
                val adActive = (target as com.bitmovin.player.ui.web.a.b_2).y
                // Atomically sets the flag to true.
                do {
                    // The loop rereads the current value and retries until compareAndSet succeeds,
                    // so a concurrent change between the read and the set makes it try again
                    // rather than give up; a non-Boolean value makes the cast throw.
                    val value = adActive.value
                    value as Boolean
                } while (!adActive.compareAndSet(value, true))
            }
            else -> (target as e_2).b(event)
        }
    }

    /**
     * Reached from invoke for ids 1 to 4; ids 1, 2 and 3 each pass the target to a different VrApi
     * method, and id 4 treats the target as a ViewingDirection.
     */
    fun applyToVr(api: VrApi) {
        val actionId = this.actionId
        val target = this.target
        when (actionId) {
            1 -> api.e(target as Vector3)
            2 -> api.m(target as VrRenderer)
            3 -> api.h(target as OrientationProvider)
            else -> api.i(target as ViewingDirection)
        }
    }

    /**
     * Reached for ids 17 and 18; builds form data with the model's checked flag inverted (a model
     * with checked true yields data with false) and returns what withData gives back, without
     * changing the model.
     */
    fun updateState(state: CommentTextAction): CommentTextAction {
        val actionId = this.actionId
        val target = this.target
        return when (actionId) {
            17 -> {
                val model = target as ToggleModel
                state.withData(ToggleData(model.identifier, null, !model.checked, model.attributes, EventParams.DEFAULT))
            }
            else -> {
                val model = target as CheckboxModel
                state.withData(CheckboxData(model.identifier, null, !model.checked))
            }
        }
    }

    /**
     * Reached for ids 14 and 15; id 14 expects a PagerModel and id 15 a PagerTimer.
     */
    fun updateState(state: SessionState): SessionState {
        val actionId = this.actionId
        val target = this.target
        return when (actionId) {
            14 -> {
                val model = target as PagerModel
                val ids = model.pages.map { it.id }
                // The second copyWith starts from this result, so the page ids and single-page
                // flag set here survive into the returned state alongside the durations.
                val updated = SessionState.copyWith(state, 0, 0, ids.size <= 1, ids, null, 0, false, false, 487)
                // One entry per page, null when the page has no behaviors or no duration is found,
                // so the list lines up with the ids by index.
                val durations = model.pages.map { page ->
                    page.behaviors?.let { com.facebook.imageutils.e_2.q(it) }?.duration
                }
                SessionState.copyWith(updated, 0, 0, false, null, durations, 0, false, false, 479)
            }
            else -> {
                val timer = target as PagerTimer
                // While running, elapsed time is the stored elapsedMillis plus the time since
                // startMillis; stored 2000, started at 10000 and now 13000 gives 5000.
                val elapsed = if (timer.running) {
                    val elapsedMillis = timer.elapsedMillis
                    SystemClock.elapsedRealtime() + elapsedMillis - timer.startMillis
                } else {
                    timer.elapsedMillis
                }
                // Progress as a whole percentage, e.g. 5000 of a 10000 ms duration gives 50; a
                // durationMillis of 0 makes the Long division throw ArithmeticException.
                SessionState.copyWith(state, 0, 0, false, null, null, (elapsed * 100L / timer.durationMillis).toInt(), false, false, 447)
            }
        }
    }

    /**
     * Reached for ids 19 to 23 and 25 to 27, each setting the accessibility content description of
     * the target view; id 27 lands in the CheckableView branch, which sets it on an inner view.
     */
    fun setDescription(description: String) {
        val actionId = this.actionId
        val target = this.target
        when (actionId) {
            19 -> (target as ImageButtonView).contentDescription = description
            20 -> (target as LabelButtonView).contentDescription = description
            21 -> (target as LabelView).contentDescription = description
            22 -> {
                val view: View = target as CropImageView
                view.contentDescription = description
                // Only the crop image view is also marked important for accessibility, so its
                // description is exposed to accessibility services.
                view.importantForAccessibility = 1
            }
            23 -> (target as TouchAwareWebView).contentDescription = description
            25 -> (target as ScoreView).contentDescription = description
            26 -> (target as TextInputView).contentDescription = description
            else -> (target as CheckableView<*>).checkableView.a.contentDescription = description
        }
    }

    /**
     * Returns Unit for side-effect cases and the computed value otherwise, so a caller must know
     * which id it holds to use the result.
     */
    override fun invoke(arg: Any?): Any? {
        val actionId = this.actionId
        val target = this.target
        return when (actionId) {
            0 -> {
                val listener = arg as OnDownloadFinishedEventListener
                // Id 0 wraps the target request in a download-finished event object and hands it
                // to the listener given as argument; DownloadFinishedRecorder creates dispatchers
                // with this id.
                listener.a(OnDownloadFinishedEventObject(target as HttpRequest))
                Unit
            }
            1, 2, 3, 4 -> {
                applyToVr(arg as VrApi)
                Unit
            }
            5 -> {
                val dataSpec = arg as DataSpec
                val callback = target as ResourceIdentifierCallback
                // Id 5 uses the DataSpec's key as resource identifier when it is present,
                // otherwise the URI as a string.
                callback.resourceIdentifier(dataSpec.key ?: dataSpec.uri.toString())
            }
            6 -> {
                val entry = arg as com.bitmovin.player.core.t1.h_2
                val controller: c = target as com.bitmovin.player.core.o1.a_2
                var handled = false
                // Id 6 returns false when the entry matched and the controller field was updated,
                // and true otherwise.
                if (entry.a is com.bitmovin.player.core.t1.b_2) {
                    controller.k = d.a(entry.b)
                    handled = true
                }
                !handled
            }
            7 -> {
                // Id 7 forwards progress to the callback; at 100 or more the callback also gets
                // onPaused, and the state tracker cancels its pending run and clears its tracked
                // states.
                val progress = (arg as Number).toFloat()
                val controller = target as c
                controller.callback?.onProgress(progress)
                if (progress >= 100.0f) {
                    controller.callback?.onPaused()
                    val tracker = controller.stateTracker
                    // The flag reset, callback removal and list clear all run while holding the
                    // tracker's monitor, so another thread locking it does not see them half done.
                    synchronized(tracker) {
                        synchronized(tracker) {
                            tracker.scheduled = false
                            tracker.backgroundHandler.removeCallbacks(tracker)
                        }
                        tracker.trackedStates = emptyList<Any?>()
                    }
                }
                Unit
            }
            8 -> {
                val builder = arg as DescriptorBuilder
                (target as AdItemListSerializer).items.forEachIndexed { index, _ ->
                    builder.element(index.toString(), com.bitmovin.player.core.y0.j_2.b, emptyList(), false)
                }
                Unit
            }
            9, 10 -> {
                onEvent(arg as Event)
                Unit
            }
            11 -> (target as com.bitmovin.vastclient.c.a_2).a.c(arg as String)
            12 -> {
                val view = arg as CustomSearchView
                val searchBar = target as SearchBarView
                // Id 12 creates the wrapper only on the first call; later calls keep the existing
                // wrapper even if a different view is passed.
                if (searchBar.k0 == null) {
                    searchBar.k0 = SearchViewWrapper(view)
                }
                searchBar.t()
                // With autoFocus, the search view is expanded and focused, but only if both the
                // fragment and its search view exist.
                if (searchBar.autoFocus) {
                    val fragment = SearchBarView.n(searchBar)
                    if (fragment != null) {
                        val searchView = fragment.k0
                        if (searchView != null) {
                            searchView.setIconified(false)
                            searchView.requestFocusFromTouch()
                        }
                    }
                }
                Unit
            }
            13 -> {
                val layoutState = arg as LayoutState
                val action = target as SetStateAction
                // Id 13 returns a new LayoutState whose map has action.key set to action.value,
                // replacing any earlier value for that key; the input map is left unmodified.
                LayoutState(layoutState.values + (action.key to action.value))
            }
            14, 15 -> updateState(arg as SessionState)
            16 -> {
                val channelState = arg as ChannelState
                val model = target as ErrorEventUseCase
                // Id 16 copies the channel state with the model's value and attributes.
                ChannelState.copyWith(channelState, model.value, model.attributes, false, 9)
            }
            17, 18 -> updateState(arg as CommentTextAction)
            19, 20, 21, 22, 23, 25, 26, 27 -> {
                setDescription(arg as String)
                Unit
            }
            24 -> {
                val gesture = arg as PagerGesture
                val gestureListener = (target as PagerView).gestureListener
                // Id 24 forwards the gesture only when the pager has a gesture listener, which the
                // cast requires to be a PagerGestureListener with a TextReceiver receiver.
                if (gestureListener != null) {
                    ((gestureListener as PagerGestureListener).receiver as TextReceiver).send(gesture)
                }
                Unit
            }
            28 -> {
                val local = arg as LocalState
                // Id 28 copies the state with the target's EventParams; for a thumbnail layout the
                // source is then set directly on that layout object, not through a copy.
                val updated = LocalState.copyWith(local, null, target as EventParams, 3)
                val layout = updated.layout
                if (layout is ThumbnailLayout) {
                    layout.thumbnail.source = SourceType.REMOTE_DATA
                }
                updated
            }
            else -> {
                val mapper = target as UserMapper
                // Every other id merges the three lists of all mapper entries in iteration order,
                // keeping duplicates and skipping null lists.
                val primary = ArrayList<String>()
                val secondary = ArrayList<String>()
                val tertiary = ArrayList<String>()
                for (entry in mapper.entries()) {
                    val primaryList = entry.primary
                    if (primaryList != null) {
                        primary.addAll(primaryList)
                    }
                    val secondaryList = entry.secondary
                    if (secondaryList != null) {
                        secondary.addAll(secondaryList)
                    }
                    val tertiaryList = entry.tertiary
                    if (tertiaryList != null) {
                        tertiary.addAll(tertiaryList)
                    }
                }
                // An empty merged list is passed as null, so entries with no secondary lists give
                // a PartialSpec whose secondary is null, not empty.
                PartialSpec(
                    if (primary.isEmpty()) null else primary,
                    if (secondary.isEmpty()) null else secondary,
                    if (tertiary.isEmpty()) null else tertiary,
                )
            }
        }
    }
}
