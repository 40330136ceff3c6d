// Stand-in for an outside assertion helper under the invented name the code calls: check throws when false.
package checks;

public final class Assertions {
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
