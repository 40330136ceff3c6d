// Stand-in for Kotlin's unused-value check under the invented name utils.AnimationUtils2: verify takes a value and does
// nothing with it.
package utils;

public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    public static void verify(Object value) {
    }
}
