/*
 * Moves one dot of a typing indicator on each animator frame. The current Float value of the
 * stored animator is scaled by a quarter of the view height and written to the dot offset that
 * kind picks, and then the view is invalidated so it redraws.
 */
package typing.animation

import android.animation.ValueAnimator
import landaZo.core.view.typingview.TypingView

/**
 * Moves one of the three typing dots; [kind] selects which dot offset follows [animator].
 */
class TypingDotAnimator(
    @JvmField val typingView: TypingView,
    @JvmField val animator: ValueAnimator,
    @JvmField val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Kind 0 drives the third dot, 1 the second, and any other value the first. For example,
        // an 80 px tall view at value 0.5 gets an offset of 10 px.
        when (kind) {
            0 -> {
                val animAreaHeight = typingView.height / 4.0f
                typingView.thirdDotOffset = (animator.animatedValue as Float) * animAreaHeight
                typingView.invalidate()
            }
            1 -> {
                val animAreaHeight = typingView.height / 4.0f
                typingView.secondDotOffset = (animator.animatedValue as Float) * animAreaHeight
                typingView.invalidate()
            }
            else -> {
                val animAreaHeight = typingView.height / 4.0f
                typingView.firstDotOffset = (animator.animatedValue as Float) * animAreaHeight
                typingView.invalidate()
            }
        }
    }
}
