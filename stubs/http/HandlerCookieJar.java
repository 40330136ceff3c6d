// Stand-in for OkHttp's JavaNetCookieJar under the name the code calls (http.HandlerCookieJar, an invented name):
// a cookie jar over a java.net.CookieHandler.
package http;

import java.io.IOException;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class HandlerCookieJar implements CookieJar {
    private final CookieHandler handler;

    public HandlerCookieJar(CookieHandler handler) {
        this.handler = handler;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<String> headers = new ArrayList<>();
        for (Cookie cookie : cookies) headers.add(cookie.toString());
        try {
            handler.put(url.uri(), Collections.singletonMap("Set-Cookie", headers));
        } catch (IOException e) {
            android.util.Log.w("HandlerCookieJar", "Saving cookies failed for " + url, e);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        try {
            for (Map.Entry<String, List<String>> e : handler.get(url.uri(), Collections.emptyMap()).entrySet()) {
                // Only "Cookie" headers are read in this stub, unlike OkHttp's JavaNetCookieJar,
                // which also reads "Cookie2" headers.
                if (!e.getKey().equalsIgnoreCase("Cookie")) continue;
                for (String header : e.getValue()) {
                    for (String pair : header.split(";")) {
                        Cookie cookie = Cookie.parse(url, pair.trim());
                        if (cookie != null) out.add(cookie);
                    }
                }
            }
        } catch (IOException e) {
            android.util.Log.w("HandlerCookieJar", "Loading cookies failed for " + url, e);
        }
        return out;
    }
}
