/*
 * On every animation frame, derives a corner radius from the animated fraction and the stored
 * start and end values. It then hands that radius, with the fixed bounds rectangle, to the host's
 * c layout through updateClipBoundsAndCornerRadius. The bounds stay the same on each frame, so
 * only the radius moves as the animation runs.
 */
package app.search.ui;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.internal.ads.o80;
import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class BoundsAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final o80 host;
    public final float startValue;
    public final float endValue;
    public final Rect bounds;

    public BoundsAnimatorUpdater(o80 o80Var, float f, float f2, Rect rect) {
        this.host = o80Var;
        this.startValue = f;
        this.endValue = f2;
        this.bounds = rect;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated fraction already has the animator's interpolator applied, so it follows the
        // eased curve rather than elapsed time.
        float fAnimatedFraction = valueAnimator.getAnimatedFraction();
        o80 o80Var = this.host;
        LinearInterpolator linearInterpolator = (LinearInterpolator) com.google.android.material.animation.AnimationUtils.LINEAR_INTERPOLATOR;
        // The radius is whatever a.a_2.b returns for end, start, fraction and start, in that
        // argument order. Swapping the two stored values would change the result.
        float fB = a.a_2.b(this.endValue, this.startValue, fAnimatedFraction, this.startValue);
        ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) o80Var.c;
        clippableRoundedCornerLayout.updateClipBoundsAndCornerRadius(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, fB);
    }
}
