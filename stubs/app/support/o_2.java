// Stand-in for Retrofit's DefaultCallAdapterFactory (package-private in Retrofit) under the invented name the
// code calls: a marker holding the callback executor; s0_2 leaves it to the real Retrofit.Builder.
package app.support;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class o_2 extends d {
    public final Executor callbackExecutor;

    public o_2(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
