// Stand-in for the merged helper the code calls as kotlin.jvm.internal.i_2 (not a Kotlin class): only the
// called members; d() and u() are React Native's MapBuilder.builder() and MapBuilder.of(k, v).
package kotlin.jvm.internal;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    public static <K, V> Builder<K, V> d() {
        return new Builder<>();
    }

    public static <K, V> Map<K, V> u(K key, V value) {
        Map<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static final class Builder<K, V> {
        private final Map<K, V> map = new HashMap<>();

        public Builder<K, V> put(K key, V value) {
            map.put(key, value);
            return this;
        }

        public Map<K, V> build() {
            return map;
        }
    }
}
