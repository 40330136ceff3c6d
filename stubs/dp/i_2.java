// Stand-in for Kotlin's MapsKt under the invented name the code calls (dp.i_2): O0 = putAll(map, pairs); hands on to
// the Kotlin standard library.
package dp;

import java.util.Map;
import kotlin.Pair;

public final class i_2 {
    private i_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void O0(Map map, Pair[] pairs) {
        kotlin.collections.MapsKt.putAll(map, pairs);
    }
}
