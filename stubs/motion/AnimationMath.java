// Stand-in for Material's AnimationUtils.lerp under the name the code calls (motion.AnimationMath): hands on to the real one.
package motion;

public final class AnimationMath {
    private AnimationMath() {
    }

    public static int lerp(float fraction, int start, int end) {
        return com.google.android.material.animation.AnimationUtils.lerp(start, end, fraction);
    }
}
