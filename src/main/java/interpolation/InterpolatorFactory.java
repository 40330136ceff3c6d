/*
 * Holds two constructor references as Kotlin Function0 values; each invoke builds a new
 * interpolator with its no-argument defaults.
 */
package interpolation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import kotlin.jvm.functions.Function0;

/** The initializers of the like burst's lazy interpolators (CheckableBrandColorView). */
public final class InterpolatorFactory {
    public static final Function0<DecelerateInterpolator> decelerate = DecelerateInterpolator::new;
    public static final Function0<OvershootInterpolator> overshoot = OvershootInterpolator::new;
}
