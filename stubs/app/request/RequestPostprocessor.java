// Stand-in for Fresco's Postprocessor under the invented name the code calls (Fresco is not served): its cache key.
package app.request;

public interface RequestPostprocessor {
    app.parsing.CacheKey getCacheKey();
}
