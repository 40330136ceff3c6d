// Stand-in for the decompiler's helper class the code calls as a.a_2 (an invented name): A marks a value whose
// type was lost (the code throws right after it), b is linear interpolation, f and j join texts and a value.
package a;

public final class a_2 {
    private a_2() {
    }

    public static void A(Object value) {
    }

    public static float b(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    public static String f(String text, Object value, String end) {
        return text + value + end;
    }

    public static String j(String text, Object value) {
        return text + value;
    }
}
