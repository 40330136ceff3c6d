// Stand-in for Kotlin's Intrinsics helpers under the invented name the code calls: touch checks a value is there, newBuilder starts a builder.
package common;

public final class AnimationUtils2 {
    public static void touch(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
