// Stand-in for Fresco's BitmapMemoryCacheKey under the invented name the code calls (Fresco is not served): the URI and the options, postprocessor key and name that change the bitmap, and the caller's data.
package app.cache;

import app.parsing.CacheKey;

public final class RequestCacheKey implements CacheKey {
    public final String uri;
    public final Object resizeOptions, rotationOptions, decodeOptions;
    public final CacheKey postprocessorKey;
    public final String postprocessorName;
    public Object data;

    public RequestCacheKey(String uri, Object resizeOptions, Object rotationOptions, Object decodeOptions, CacheKey postprocessorKey,
                           String postprocessorName) {
        this.uri = uri; this.resizeOptions = resizeOptions; this.rotationOptions = rotationOptions; this.decodeOptions = decodeOptions;
        this.postprocessorKey = postprocessorKey; this.postprocessorName = postprocessorName;
    }

    @Override
    public String getKeyString() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RequestCacheKey)) return false;
        RequestCacheKey k = (RequestCacheKey) o;
        return uri.equals(k.uri) && java.util.Objects.equals(resizeOptions, k.resizeOptions) && java.util.Objects.equals(rotationOptions, k.rotationOptions)
                && java.util.Objects.equals(decodeOptions, k.decodeOptions) && java.util.Objects.equals(postprocessorKey, k.postprocessorKey)
                && java.util.Objects.equals(postprocessorName, k.postprocessorName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(uri, resizeOptions, rotationOptions, decodeOptions, postprocessorKey, postprocessorName);
    }
}
