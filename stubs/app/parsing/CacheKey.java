// Stand-in for Fresco's CacheKey under the name the code calls (app.parsing.CacheKey): the key of a cached image.
package app.parsing;

public interface CacheKey {
    String getKeyString();
}
