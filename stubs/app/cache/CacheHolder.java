// Stand-in for Fresco's buffered disk cache under the invented name app.cache.CacheHolder: the staging area of
// pending writes (registry) and the file cache (storage, a storage.BackPressedAction).
package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public final Map<Object, Object> registry = new ConcurrentHashMap<>();
    public final Object storage;

    public CacheHolder(Object storage) {
        this.storage = storage;
    }
}
