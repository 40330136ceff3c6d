// Stand-ins for the Airship SDK's layout pager internals under the names the code gives them (ui.pager.flow; Airship is
// not served): only the members the pager coroutines call. Their collectors' handling is Airship's: here they drop values.
package ui.pager.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** A pager's state as reported: page count, current page, pending count and its entries. */
data class ConfigSnapshot(val size: Int, val index: Int, val pendingCount: Int, val entries: Any?)

/** A layout state shared between views: its changes. */
class LayoutSharedState(initial: Any?) {
    val changes = MutableStateFlow(initial)
}

class ClearCommentAction(val localState: LayoutSharedState, val sharedState: LayoutSharedState)

class ErrorEventUseCase(val sharedState: LayoutSharedState)

class PagerCollector

/** A pager button: its click behaviors, the pager state it steps (if any), and what a click last set. */
class PagerButtonOwner(
    val actions: List<behavior.ClickBehavior> = emptyList(),
    val pagerState: state.PagerState? = null,
) {
    var cancelled = false
    var formState: Any? = null

    fun onCancelChanged(cancel: Boolean) {
        cancelled = cancel
    }

    fun onPagerStateChanged(value: Any?) {
        formState = value
    }
}

class CommentCollector(private val owner: ClearCommentAction, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

class ErrorEventCollector(private val owner: ErrorEventUseCase, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

class SourceCollector(private val collector: PagerCollector, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
