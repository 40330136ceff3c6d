// Stand-in for Kotlin's RangesKt.coerceIn(double; int in a range) and CollectionsKt.firstOrNull under the renamed names com.facebook.imageutils.e_2.e/g/q (not Fresco).
package com.facebook.imageutils;

public final class e_2 {
    private e_2() {
    }

    /** Firebase Messaging's proxy notification set-up (no Play services here: nothing). */
    public static void u(android.content.Context context) {
    }

    /** An alpha value coerced into 0..1. */
    public static float f(float value) {
        return kotlin.ranges.RangesKt.coerceIn(value, 0f, 1f);
    }

    public static double e(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int g(int value, kotlin.ranges.IntRange range) {
        return kotlin.ranges.RangesKt.coerceIn(value, range);
    }

    /** Kotlin's CollectionsKt.firstOrNull. */
    public static <T> T q(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
