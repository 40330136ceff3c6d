/*
 * Routes each value of a flow to a handler chosen by the integer kind fixed at construction, and
 * casts target to the type that kind expects. Kinds 3, 5 and 6 share handleResult, which maps
 * FilterResult states onto a view model. The other kinds handle lists, single values, UI events
 * and navigation inline. A target or value of the wrong type fails with a ClassCastException on
 * the first emission, and the collector keeps no state beyond target and kind.
 */
package app.config.flow

import androidx.lifecycle.viewModelScope
import appeal.AppealViewModel
import state.AppealState as AvailabilityState
import com.urbanairship.UALog
import events.EventViewModel
import filter.FilterData
import filter.FilterError
import filter.FilterLoading
import filter.FilterResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.reportcomment.ReportReasonsViewModel
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState
import landaZo.core.presentation.navigation.NavigationActivity
import landaZo.core.presentation.navigation.NavigationFragment
import landaZo.core.sample.ui.base.BaseFragment
import landaZo.core.sample.ui.base.NavigateBack
import landaZo.core.sample.ui.base.NavigateTo
import landaZo.core.sample.ui.base.NavigationEvent
import landaZo.core.sample.ui.base.OnNavigationEvent
import app.comments.report.ReportReasonsSubmitViewModel
import app.report.state.SubmitState as ReportReason

/** Flow collector whose behaviour for each value is chosen by [kind]. */
class EventCollector(val target: Any, val kind: Int) : FlowCollector<Any?> {

    /**
     * Kind 3 drives AppealViewModel, kind 5 ReportReasonsViewModel, and every other kind, which
     * emit reaches only through kind 6, ReportReasonsSubmitViewModel; a result that matches no
     * branch is ignored.
     */
    fun handleResult(result: FilterResult) {
        when (kind) {
            3 -> {
                val vm = target as AppealViewModel
                when {
                    result is FilterData -> {
                        // Null data counts as empty, so a FilterData with no list sets None, while
                        // a two-item list sets Available.
                        val list = result.data as List<*>? ?: emptyList<Any?>()
                        vm.appealReasons = list as List<Nothing>
                        if (list.isNotEmpty()) {
                            vm.appealStateFlow.value = AvailabilityState.Available
                        } else {
                            vm.appealStateFlow.value = AvailabilityState.None
                        }
                    }
                    result == FilterLoading -> vm.setAppealState(AvailabilityState.Loading)
                    result is FilterError -> vm.setAppealState(AvailabilityState.InternetError)
                }
            }
            5 -> {
                val vm = target as ReportReasonsViewModel
                when {
                    result is FilterData -> {
                        // Success disables submitting and shows the thank-you popup; failure
                        // switches to TryAgain and fires a one-shot event whose tryEmit result is
                        // not checked.
                        vm.setSubmitState(ReportReason.SubmitDisabled)
                        vm.showPopup(PopupViewState.THANK_YOU)
                    }
                    result is FilterError -> {
                        vm.setSubmitState(ReportReason.TryAgain)
                        vm.eventChannel.tryEmit(Unit)
                    }
                    result == FilterLoading -> { /* nothing to do while loading */ }
                }
            }
            else -> {
                val vm = target as ReportReasonsSubmitViewModel
                when {
                    result is FilterData -> {
                        // Same handling as kind 5, except the failure event goes to events rather
                        // than eventChannel.
                        vm.setSubmitState(ReportReason.SubmitDisabled)
                        vm.showPopup(PopupViewState.THANK_YOU)
                    }
                    result is FilterError -> {
                        vm.setSubmitState(ReportReason.TryAgain)
                        vm.events.tryEmit(Unit)
                    }
                    result == FilterLoading -> { /* nothing to do while loading */ }
                }
            }
        }
    }

    /**
     * Each branch casts value to the type its kind expects.
     */
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val list = value as List<zn.y_2>
                // Each item's c is added through j, and the result of a() goes to yn.j_2.e with
                // the target; any exception there is logged and not rethrown, so collection
                // carries on.
                val businessEventsBuilder = `in`.b_2.m()
                for (item in list) {
                    val eventName = item.c
                    businessEventsBuilder.j(eventName)
                }
                val builtBuilder = businessEventsBuilder.a()
                try {
                    yn.j_2.e(target as yn.j_2, builtBuilder)
                } catch (e: Exception) {
                    UALog.e(e, "Failed to process remote data")
                }
            }
            1 -> {
                // A null value is replaced by pq.b_2.f before being passed on.
                val v = value ?: pq.b_2.f
                (target as hp.s_2).p(v)
            }
            2 -> {
                val holder = target as Ref.ObjectRef<Any?>
                // The holder must still contain pq.b_2.f, so a second emitted value fails this
                // require with IllegalArgumentException.
                require(holder.element === pq.b_2.f) { "Flow has more than one element" }
                holder.element = value
            }
            3 -> {
                handleResult(value as FilterResult)
            }
            4 -> {
                val eventName = value as String
                val vm = target as EventViewModel
                // Launched in the view model's scope, so emit returns without waiting for
                // handleEvent to finish.
                vm.viewModelScope.launch { vm.handleEvent(eventName) }
            }
            5 -> {
                handleResult(value as FilterResult)
            }
            6 -> {
                handleResult(value as FilterResult)
            }
            7 -> {
                val event = value as NavigationEvent
                val navigator = (target as NavigationFragment).navigator
                when (event) {
                    is NavigateTo -> navigator.navigate(event.direction)
                    is NavigateBack -> {
                        val fragmentClass = event.destination
                        if (fragmentClass != null) {
                            // Pops back to the entry named after the destination class; flag 0
                            // leaves that entry on the stack.
                            navigator.fragmentManager?.popBackStack(fragmentClass.name, 0)
                        } else {
                            // With no fragment manager the count is 0, which leads to finishing
                            // the activity; with two entries, one is popped.
                            val backStackEntryCount = navigator.fragmentManager?.getBackStackEntryCount() ?: 0
                            if (backStackEntryCount > 1) {
                                navigator.fragmentManager?.popBackStack()
                            } else {
                                // Only a NavigationActivity is finished; any other activity is
                                // left open and nothing happens.
                                val activity = navigator.activity
                                if (activity is NavigationActivity) {
                                    activity.finish()
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Only OnNavigationEvent values are handled: their navigation is rewrapped and
                // emitted on the navigation view model's events, and any other value is dropped.
                when (value) {
                    is OnNavigationEvent -> {
                        val navViewModel = (target as BaseFragment<*, *>).navigationViewModel
                        val event = value.navigation
                        navViewModel.viewModelScope.launch { navViewModel.events.emit(OnNavigationEvent(event)) }
                    }
                }
            }
        }
    }
}
