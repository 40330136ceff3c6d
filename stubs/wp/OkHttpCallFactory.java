// Stand-in for OkHttpClient under the name the code calls (wp.OkHttpCallFactory, an invented name): the client the builder
// builds, a Call.Factory (wp.j_2) as Retrofit's builder takes it.
package wp;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class OkHttpCallFactory implements j_2 {
    public final OkHttpClient client;

    public OkHttpCallFactory(OkHttpClientBuilder builder) {
        client = builder.builder.build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
