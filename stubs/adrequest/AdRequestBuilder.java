// Stand-in for Google Mobile Ads' AdManagerAdRequest.Builder under the invented name the code calls (not served): what the request carries.
package adrequest;

/**
 * Only params reaches BuiltAdRequest; the real builder's request also carries the extras,
 * targeting, tags and source.
 */
public class AdRequestBuilder {
    public final Object params = new adparams.RequestParams();
    public final java.util.Map<Class<?>, android.os.Bundle> networkExtras = new java.util.HashMap<>();
    public final java.util.Map<String, java.util.List<String>> targetingValues = new java.util.HashMap<>();
    public final java.util.List<String> tags = new java.util.ArrayList<>();
    public String source;

    public AdRequestBuilder addNetworkExtras(Class<?> adapter, android.os.Bundle extras) {
        networkExtras.put(adapter, extras);
        return this;
    }

    public AdRequestBuilder addTargetingValues(String key, java.util.List<String> values) {
        targetingValues.put(key, values);
        return this;
    }

    public AdRequestBuilder addTag(String tag) {
        tags.add(tag);
        return this;
    }

    public AdRequestBuilder setSource(String source) {
        this.source = source;
        return this;
    }
}
