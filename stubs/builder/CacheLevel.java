// Stand-in for Fresco's controller builder CacheLevel under the invented name builder.CacheLevel (Fresco is not served).
package builder;

public enum CacheLevel {
    FULL_FETCH,
    DISK_CACHE,
    BITMAP_MEMORY_CACHE
}
