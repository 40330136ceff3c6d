// Stand-in for OkHttpClient under the name the code calls (wp.OkHttpCallFactory, an invented name): the client the builder builds.
package wp;

import okhttp3.OkHttpClient;

public final class OkHttpCallFactory {
    public final OkHttpClient client;

    public OkHttpCallFactory(OkHttpClientBuilder builder) {
        client = builder.builder.build();
    }
}
