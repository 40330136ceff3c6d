// Stand-in for the Airship SDK's form state updates under the invented name the code calls (Airship is not served):
// kind 6 records a selection's values, kind 7 an input's value, under the model's id in the form data.
package i0

import forms.InputModel
import layout.FormState
import layout.InputState
import layout.SelectionState

class e_2(val kind: Int, val value: Any?, val model: InputModel) : (FormState) -> FormState {
    override fun invoke(state: FormState): FormState {
        val entry = if (kind == 6) (value as SelectionState).selectedValues else (value as InputState).value
        return state.copy(data = state.data + (model.identifier to entry))
    }
}
