/*
 * Callback contract for when a cache entry is added, evicted or removed.
 */
package app.cache;

import app.parsing.CacheKey;

public interface CacheEventListener {
    void onEntryAdded(CacheKey cacheKey);

    void onEntryEvicted(CacheKey cacheKey);

    void onEntryRemoved(CacheKey cacheKey);
}
