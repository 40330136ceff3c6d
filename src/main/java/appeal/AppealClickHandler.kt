/*
 * Turns a click into an action for the fragment's AppealViewModel, with invoke delegating to
 * handleClick so the handler fits any (View) -> Unit slot, such as the clickable span
 * AppealStateRenderer builds with index 0.
 */
package appeal

import actions.CommunityGuidelinesAction
import actions.SubmitAppealAction
import android.view.View
import kotlin.jvm.internal.Lambda
import landaZo.core.presentation.flow.clarity.CommentClarityFragment

class AppealClickHandler(
    private val fragment: CommentClarityFragment,
    private val index: Int,
) : Lambda<Unit>(1), (View) -> Unit {
    fun handleClick(view: View) {
        // Index 0 sends SubmitAppealAction and any other index sends CommunityGuidelinesAction;
        // the clicked view is not read, and the fragment's viewModel must be an AppealViewModel or
        // the cast throws.
        when (index) {
            0 -> {
                val viewModel = fragment.viewModel as AppealViewModel
                viewModel.selfRef.onAction(SubmitAppealAction)
            }
            else -> {
                val viewModel = fragment.viewModel as AppealViewModel
                viewModel.selfRef.onAction(CommunityGuidelinesAction)
            }
        }
    }

    override fun invoke(p1: View) {
        handleClick(p1)
    }
}
