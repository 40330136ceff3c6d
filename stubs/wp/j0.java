// Stand-in for OkHttp's OkHttpClient under the invented name the code calls (Retrofit's default call factory);
// hands each call on to a real okhttp3.OkHttpClient.
package wp;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class j0 implements j_2 {
    public final OkHttpClient client = new OkHttpClient();

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
