// Stand-in for OkHttp's HttpUrl.Builder under the invented name the code calls (its parse is internal to OkHttp): f parses, d builds; hands on to okhttp3.HttpUrl.
package wp;

import okhttp3.HttpUrl;

public final class z_2 {
    private HttpUrl url;

    public z_2 f(HttpUrl base, String input) {
        url = base == null ? HttpUrl.get(input) : base.resolve(input);
        if (url == null) throw new IllegalArgumentException("Invalid URL: " + input);
        return this;
    }

    public HttpUrl d() {
        return url;
    }
}
