// Stand-in for React Native's HTTP client builder under the name the code calls (http.CallFactoryBuilder, an
// invented name): hands on to OkHttp's OkHttpClient.Builder.
package http;

import java.util.concurrent.TimeUnit;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public final class CallFactoryBuilder {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    public CookieJar cookieJar = CookieJar.NO_COOKIES;

    public void setConnectTimeout(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
    }

    public void setReadTimeout(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
    }

    public void setWriteTimeout(long timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
    }
}
