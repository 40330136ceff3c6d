// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.util;

public final class Assertions {
    private Assertions() {}
    /** checkArgument */
    public static void a(boolean expression) { if (!expression) throw new IllegalArgumentException(); }
    /** checkState */
    public static void g(boolean expression) { if (!expression) throw new IllegalStateException(); }
    /** checkNotNull with a message */
    public static <T> T e(T reference, String message) { if (reference == null) throw new NullPointerException(message); return reference; }
    /** checkNotNull */
    public static <T> T f(T reference) { if (reference == null) throw new NullPointerException(); return reference; }
    /** checkStateNotNull */
    public static <T> T h(T reference) { if (reference == null) throw new IllegalStateException(); return reference; }
}
