// Stand-in for Retrofit's CompletableFutureCallAdapterFactory (package-private in Retrofit) under the invented
// name the code calls: a marker; s0_2 leaves it to the real Retrofit.Builder, which adds it itself.
package app.support;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class i_2 extends d {
    public static final i_2 a = new i_2();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
