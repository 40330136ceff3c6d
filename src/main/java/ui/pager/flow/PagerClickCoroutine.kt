/*
 * Applies a button's click actions to its owner in a fixed order. Dismiss behaviors report whether
 * CANCEL is among the actions, form behaviors pass d.P's result on, and PAGER_PREVIOUS updates the
 * pager state with previousStepReducer.
 */
package ui.pager.flow

import behavior.ClickBehavior
import behavior.ClickBehaviors
import com.bumptech.glide.d
import app.analytics.DispatchLambda
import state.PagerState

class PagerClickCoroutine(private val owner: PagerButtonOwner) {
    suspend operator fun invoke() {
        if (ClickBehaviors.hasDismissBehavior(owner.actions)) {
            owner.onCancelChanged(owner.actions.contains(ClickBehavior.CANCEL))
        }

        if (ClickBehaviors.hasFormBehavior(owner.actions)) {
            owner.onPagerStateChanged(d.P(owner.actions))
        }

        // requirePagerState throws IllegalStateException when owner.pagerState is null, after the
        // earlier steps have already run.
        if (owner.actions.contains(ClickBehavior.PAGER_PREVIOUS)) {
            requirePagerState().update(DispatchLambda.previousStepReducer)
        }
    }

    private fun requirePagerState(): PagerState {
        return owner.pagerState
            ?: throw IllegalStateException("Pager state is required for Buttons with pager click behaviors!")
    }
}
