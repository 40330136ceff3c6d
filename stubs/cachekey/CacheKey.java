// Stand-in for Fresco's cache key under the invented name cachekey.CacheKey (an image cache key; no member is called).
package cachekey;

public interface CacheKey {
}
