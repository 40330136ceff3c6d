// Stand-in: Kotlin's String.format(format, *args) helper as the renamed code calls it (copies the first count arguments, formats, checks the result).
package util;

import java.util.Arrays;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String format(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
