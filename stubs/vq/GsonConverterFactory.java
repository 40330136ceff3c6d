// Stand-in for Retrofit's Gson converter factory under its invented name (vq.GsonConverterFactory): hands on to
// retrofit2.converter.gson.GsonConverterFactory with the serializer's Gson.
package vq;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import ci.JsonEventSerializer;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    private final retrofit2.converter.gson.GsonConverterFactory factory;

    public GsonConverterFactory(JsonEventSerializer serializer) {
        factory = retrofit2.converter.gson.GsonConverterFactory.create(serializer.gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
            Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
