// Stand-in for Kotlin string helpers under the invented name the code calls.
package strings;

public final class AnimationUtils2 {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
