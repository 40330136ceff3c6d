// Stand-in for a Retrofit call adapter factory under its invented name (as.ApiResultAdapter): adapts no type (hands every
// type back to Retrofit's own adapters).
package as;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ApiResultAdapter extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
