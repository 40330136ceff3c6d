// Stand-in for the Retrofit coroutine call adapter factory under its invented name (lj.CoroutineCallAdapterFactory):
// Retrofit 2.11 runs suspend service methods itself, so this factory adapts no type (hands every type back to Retrofit).
package lj;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class CoroutineCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
