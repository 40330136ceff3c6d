// Stand-in for Dagger's MapProviderFactory as the renamed graph calls it (di.ProviderMap): the multibound map of providers, kept in its order.
package di;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderMap<K, V> implements ProviderRef<Map<K, javax.inject.Provider<V>>> {
    private final Map<K, javax.inject.Provider<V>> map;

    public ProviderMap(LinkedHashMap<K, javax.inject.Provider<V>> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public Map<K, javax.inject.Provider<V>> get() { return map; }
}
