/*
 * Sets a view's background from the animator's Int color values each frame, using the shared
 * AnimatedViewState flag to fire a start callback once.
 */
package app.live.indicator

import android.animation.ValueAnimator
import android.view.View
import ui.lifecycle.AnimatedViewState

/** Per-frame background color updater; runs [onStart] once on the first frame. */
internal class BackgroundFadeListener(
    private val owner: AnimatedViewState,
    private val onStart: () -> Unit,
    private val viewToShow: View,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The flag lives on the shared owner, so onStart does not rerun once set.
        if (!owner.started) {
            owner.started = true
            onStart()
        }
        // The cast requires the animator to produce Int values.
        viewToShow.setBackgroundColor(animation.animatedValue as Int)
    }
}
