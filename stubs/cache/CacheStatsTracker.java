// Stand-in for Fresco's cache stats tracker under the invented name the code calls (Fresco is not served).
package cache;

public class CacheStatsTracker {
}
