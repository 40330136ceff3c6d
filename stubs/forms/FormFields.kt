// Stand-in for the Airship SDK's form field models (Airship is not served): a field's identifier, whether it is required,
// its selection bounds; a nested form, whose state is one child of its parent form.
package forms

import formstate.FieldState
import layout.FormState

class FormNode(val identifier: String) {
    fun childState(state: FormState) =
        FieldState(identifier, state.data, state.data.values.all { (it as? FieldState)?.isValid != false })
}

class SelectionRules(val minSelections: Int, val maxSelections: Int, val required: Boolean)

class FieldInfo(val identifier: String, val required: Boolean, val attributes: Any?)
