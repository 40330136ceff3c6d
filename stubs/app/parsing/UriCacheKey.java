// Stand-in for Fresco's SimpleCacheKey under the invented name the code calls (Fresco is not served): a key of the URI's text.
package app.parsing;

public final class UriCacheKey implements CacheKey {
    public final String key;

    public UriCacheKey(String key) {
        this.key = key;
    }

    @Override
    public String getKeyString() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UriCacheKey && key.equals(((UriCacheKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
