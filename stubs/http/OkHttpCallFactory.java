// Stand-in for OkHttpClient under the name the code calls (http.OkHttpCallFactory, an invented name): the client
// built from the builder, and the cookie jar it was given.
package http;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public final class OkHttpCallFactory {
    public final CookieJar cookieJar;
    public final OkHttpClient client;

    public OkHttpCallFactory(CallFactoryBuilder builder) {
        cookieJar = builder.cookieJar;
        client = builder.builder.cookieJar(builder.cookieJar).build();
    }
}
