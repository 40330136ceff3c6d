// Stand-in for an outside helper under the invented name the code calls (not served): consume reads a value (a null check).
package a;

public final class AnimationUtils2 {
    public static void consume(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
