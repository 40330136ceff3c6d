// Stand-in for Kotlin's unused-value check under the invented name animation.AnimationUtils2: check takes a value
// and does nothing with it.
package animation;

public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    public static void check(Object value) {
    }
}
