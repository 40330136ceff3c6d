// Stand-in (type only) for Fresco's cache key under the invented name keys.CacheKey (the same key as cachekey.CacheKey).
package keys;

public interface CacheKey extends cachekey.CacheKey {
}
