// Stand-in for Fresco's CacheErrorLogger under the invented name the code calls (Fresco is not served).
package errorlog;

public class CacheErrorLogger {
}
