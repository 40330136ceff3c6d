// Stand-in for Kotlin's MapsKt.toMutableMap under the renamed name textsupport.MapUtils.
package textsupport;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> LinkedHashMap<K, V> toMutableMap(Map<K, V> map) {
        return new LinkedHashMap<>(map);
    }
}
