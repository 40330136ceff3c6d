// Stand-in for the Airship SDK's form layout states and events (Airship is not served), under the names the code calls.
package layout

import reporting.FormInfo

open class FormEvent(val identifier: String)

data class FormState(
    val identifier: String,
    val data: Map<String, Any?> = emptyMap(),
    val displayedInputs: Set<String> = emptySet(),
    val displayReported: Boolean = false,
) {
    fun toFormInfo() = FormInfo(identifier)

    fun withChild(child: formstate.FieldState) = copy(data = data + (child.identifier to child))
}

data class InputState(val value: Any?)

data class SelectionState(val selectedValues: Set<Any?>)
