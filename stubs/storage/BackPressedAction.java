// Stand-in for Fresco's disk file cache under the invented name storage.BackPressedAction: evict drops a key's file.
package storage;

public interface BackPressedAction {
    void evict(cachekey.CacheKey key);
}
