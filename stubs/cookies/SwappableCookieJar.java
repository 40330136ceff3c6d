// Stand-in for React Native's cookie jar container under the name the code calls (cookies.SwappableCookieJar, an
// invented name): hands each call to the jar it holds now.
package cookies;

import java.util.Collections;
import java.util.List;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class SwappableCookieJar implements CookieJar {
    public volatile CookieJar delegate;

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (delegate != null) delegate.saveFromResponse(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return delegate == null ? Collections.emptyList() : delegate.loadForRequest(url);
    }
}
