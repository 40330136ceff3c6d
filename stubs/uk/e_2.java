// Stand-in for Kotlin/Play services helpers (checkNotNull with message, name mapping) under the name the code calls (not served): only the members the code calls.
package uk;

public final class e_2 {
    public static String M(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length && i < to.length; i++) if (from[i].equals(name)) return to[i];
        return null;
    }

    public static void f(Object value, String message) {
        if (value == null) throw new IllegalStateException(message);
    }
}
