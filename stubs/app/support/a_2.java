// Stand-in for OkHttp's HttpUrl.get(String) (okhttp3.HttpUrl.Companion) under the invented name the code calls;
// hands on to it (an invalid url throws IllegalArgumentException, as there).
package app.support;

import okhttp3.HttpUrl;
import wp.a0_2;

public final class a_2 {
    private a_2() {
    }

    public static a0_2 O(String url) {
        return new a0_2(HttpUrl.get(url));
    }
}
