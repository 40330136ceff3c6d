// Stand-in for OkHttpClient.Builder under the name the code calls (wp.OkHttpClientBuilder, an invented name): hands on to okhttp3.
package wp;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientBuilder {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public OkHttpClientBuilder readTimeout(long timeout, TimeUnit unit) { builder.readTimeout(timeout, unit); return this; }

    public OkHttpClientBuilder writeTimeout(long timeout, TimeUnit unit) { builder.writeTimeout(timeout, unit); return this; }

    public OkHttpClientBuilder connectTimeout(long timeout, TimeUnit unit) { builder.connectTimeout(timeout, unit); return this; }

    public OkHttpClientBuilder addInterceptor(Interceptor interceptor) { builder.addInterceptor(interceptor); return this; }
}
