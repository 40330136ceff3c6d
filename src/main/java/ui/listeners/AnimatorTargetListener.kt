/*
 * Applies each frame of a ValueAnimator to one of many unrelated targets. The kind fixed at
 * construction picks a branch, which casts target to the type it expects and copies the animated
 * value or fraction into that target's state. A kind paired with the wrong target type throws
 * ClassCastException on the first frame. Most branches read a Float, but the status bar color and
 * the two height branches read an Int, so each animator must be built with values of the matching
 * type.
 */
package ui.listeners

import android.animation.ValueAnimator
import android.view.View
import android.view.Window
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.bitmovin.media3.ui.DefaultTimeBar
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.ClippableRoundedCornerLayout
import fade.FadeController
import inputfield.EndIconDelegate
import inputfield.IconActionDelegate
import progress.ValueAnimationTarget
import scrim.ScrimDefaults
import landaZo.core.view.LiveIndicatorLayout
import landaZo.core.view.rankview.VoteBubble

/**
 * Applies animator updates to [target]; [kind] selects how the target is updated.
 */
class AnimatorTargetListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val type9 = target as DefaultTimeBar
                type9.F0 = animator.getAnimatedValue() as Float
                // Only the seekBounds rectangle is invalidated, not the whole bar.
                type9.invalidate(type9.seekBounds)
            }
            1 -> {
                val type7 = target as FadeController
                val newValue = animator.getAnimatedValue() as Float
                // The 0..1 value is scaled to the 0..255 alpha range, so 0.4 becomes 102, and the
                // unscaled value is also kept in fadeProgress.
                type7.overlay.setAlpha((255.0f * newValue).toInt())
                type7.fadeProgress = newValue
            }
            2 -> {
                val type = target as ClippableRoundedCornerLayout
                val floatValue = animator.getAnimatedValue() as Float
                // The current left, top, right and bottom are passed back unchanged, so only the
                // corner radius follows the animation.
                type.updateClipBoundsAndCornerRadius(
                    type.getLeft().toFloat(),
                    type.getTop().toFloat(),
                    type.getRight().toFloat(),
                    type.getBottom().toFloat(),
                    floatValue
                )
            }
            3 -> {
                val type5 = target as DrawerLayout
                // Fades the default drawer scrim (0x99000000) out as the animation advances.
                type5.setScrimColor(
                    ColorUtils.setAlphaComponent(
                        -1728053248,
                        AnimationUtils.lerp(ScrimDefaults.SCRIM_ALPHA, 0, animator.getAnimatedFraction())
                    )
                )
            }
            4 -> {
                val type12 = target as ValueAnimationTarget
                type12.onValueChanged(animator.getAnimatedValue() as Float)
            }
            5 -> {
                val type2 = target as DrawerArrowDrawable
                type2.setProgress(animator.getAnimatedValue() as Float)
            }
            6 -> {
                val type6: EndIconDelegate = target as IconActionDelegate
                val floatValue = animator.getAnimatedValue() as Float
                type6.iconView.setAlpha(floatValue)
            }
            7 -> {
                val type4 = target as Window
                // The animated value must be an Int color, so this animator has to be built with
                // int or ARGB values.
                type4.setStatusBarColor(animator.getAnimatedValue() as Int)
            }
            8 -> {
                // Writing the height into the layout params and setting them back makes the
                // RecyclerView lay out again at the new height on every frame.
                val recyclerView: View = target as RecyclerView
                val intValue = animator.getAnimatedValue() as Int
                val layoutParams = recyclerView.getLayoutParams()
                layoutParams.height = intValue
                recyclerView.setLayoutParams(layoutParams)
            }
            9 -> {
                val type11 = target as LiveIndicatorLayout
                // The named property is treated as a target left position, so the view's own left
                // is subtracted to get a translation: a value of 150 with left 100 gives
                // translationX 50.
                type11.setTranslationX(
                    (animator.getAnimatedValue(LiveIndicatorLayout.xPropertyName) as Float) - type11.left
                )
            }
            10 -> {
                val type3 = target as View
                val layoutParams = type3.getLayoutParams()
                // A view without layout params keeps its size, but requestLayout still runs.
                if (layoutParams != null) {
                    layoutParams.height = animator.getAnimatedValue() as Int
                }
                type3.requestLayout()
            }
            else -> {
                val type10 = target as VoteBubble
                val floatValue = animator.getAnimatedValue() as Float
                val animatedFraction = animator.getAnimatedFraction()
                // The first half of the animation only grows the bubble radius. The second half
                // drops the bubble and draws a widening ring with a thinning stroke, plus sparks.
                if (animatedFraction <= 0.5f) {
                    type10.bubbleRadius = floatValue
                } else {
                    type10.bubbleRadius = 0.0f
                    // With value 20 at fraction 0.75, the ring radius is 15, the stroke is 10, and
                    // the sparks run from 7.5 to 17.5.
                    type10.ringRadius = floatValue * animatedFraction
                    type10.ringPaint.setStrokeWidth((1.0f - animatedFraction) * 2.0f * floatValue)
                    type10.sparkStart = (animatedFraction - 0.5f) * 1.5f * floatValue
                    type10.sparkEnd = (1.25f - animatedFraction * 0.5f) * floatValue
                }
                type10.invalidate()
            }
        }
    }
}
