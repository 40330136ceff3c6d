// Stand-in for OkHttp's HttpUrl under the invented name the code calls: the real okhttp3.HttpUrl and its path
// segments (f).
package wp;

import java.util.List;

import okhttp3.HttpUrl;

public final class a0_2 {
    public final HttpUrl url;
    public final List<String> f;

    public a0_2(HttpUrl url) {
        this.url = url;
        this.f = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
