// Stand-in for a Fresco producer internal (Fresco is not served) under the invented name the code calls (c): the consumer status flags (1 last, 4 placeholder, 8 partial, 16 resized).
package com.facebook.imagepipeline.producers;

public final class c {
    private c() {
    }

    /** The result is the last one. */
    public static boolean a(int status) {
        return (status & 1) == 1;
    }

    /** The result is not the last one. */
    public static boolean b(int status) {
        return !a(status);
    }

    /** The status has the given flag. */
    public static boolean l(int status, int flag) {
        return (status & flag) == flag;
    }
}
