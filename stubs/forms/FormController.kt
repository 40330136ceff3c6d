// Stand-in for the Airship SDK's form controllers and input models (Airship is not served): a form state held in a flow,
// reports and input events kept in order.
package forms

import events.EventType
import kotlinx.coroutines.flow.MutableStateFlow
import layout.FormState
import reporting.LayoutData

class StateHolder<T>(initial: T) {
    val flow = MutableStateFlow(initial)

    fun current(): T = flow.value

    fun update(change: (T) -> T) {
        flow.value = change(flow.value)
    }
}

class FormController(val state: StateHolder<FormState>, val layoutState: LayoutData = LayoutData()) {
    val reports = mutableListOf<Pair<Any, LayoutData?>>()

    fun report(event: Any, layoutData: LayoutData?) {
        reports.add(event to layoutData)
    }
}

open class InputModel(val identifier: String, val state: StateHolder<FormState>) {
    val events = mutableListOf<Pair<EventType, Any?>>()

    fun reportEvent(type: EventType, value: Any?) {
        events.add(type to value)
    }
}

class SelectionModel(identifier: String, state: StateHolder<FormState>) : InputModel(identifier, state)

class TextInputModel(identifier: String, state: StateHolder<FormState>) : InputModel(identifier, state)
