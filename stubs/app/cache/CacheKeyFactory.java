// Stand-in for Fresco's CacheKeyFactory under the name the code implements (Fresco is not served).
package app.cache;

public interface CacheKeyFactory {
}
