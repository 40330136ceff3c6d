// Stand-in for the Airship layout's shared pager state under the name the code calls (state.PagerState; Airship is not
// served): the current value and update(reducer).
package state

import kotlinx.coroutines.flow.MutableStateFlow

class PagerState(initial: Any?) {
    val changes = MutableStateFlow(initial)

    fun update(reducer: (Any?) -> Any?) {
        changes.value = reducer(changes.value)
    }
}
