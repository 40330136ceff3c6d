// Stand-in for Retrofit's Retrofit under the invented name the code calls (its constructor is package-private):
// builds the real retrofit2.Retrofit from the builder's parts and hands create on to it. Retrofit's own
// built-in factories (the marker stand-ins b_2, z_2, i_2, o_2) are left to the real builder, which adds them.
package app.support;

import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import wp.a0_2;
import wp.j_2;

public final class s0_2 {
    public final Retrofit retrofit;

    public s0_2(j_2 callFactory, a0_2 baseUrl, List converterFactories, List adapterFactories, Executor callbackExecutor,
            boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl.url)
                .callbackExecutor(callbackExecutor).validateEagerly(validateEagerly);
        for (Object factory : converterFactories) {
            if (!(factory instanceof b_2) && !(factory instanceof z_2)) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        for (Object factory : adapterFactories) {
            if (!(factory instanceof i_2) && !(factory instanceof o_2)) {
                builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            }
        }
        this.retrofit = builder.build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T b(Class<T> service) { // Retrofit.create under its invented name
        return retrofit.create(service);
    }
}
