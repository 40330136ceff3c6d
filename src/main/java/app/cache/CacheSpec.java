/*
 * Declares no members of its own and only extends ImageCache under another name.
 */
package app.cache;

public interface CacheSpec extends ImageCache {
}
