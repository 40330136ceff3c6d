// Stand-in for the Auth0 SDK's request (the Auth0 SDK is not served): execute sends it with OkHttp and reads a
// successful body with the result adapter; a failed status or network error becomes an AuthenticationException.
// e is the thread switcher the caller runs it on.
package com.auth0.android.request.internal;

import app.auth.request.HttpMethod;
import com.auth0.android.authentication.AuthenticationException;
import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class BaseRequest<T> {
    public final HttpMethod method;
    public final String url;
    public final e_2<T> resultAdapter;
    public final Object errorAdapter;
    public final ThreadSwitcher e;
    private final OkHttpClient client;

    public BaseRequest(OkHttpClient client, HttpMethod method, String url, e_2<T> resultAdapter, Object errorAdapter, ThreadSwitcher threadSwitcher) {
        this.client = client;
        this.method = method;
        this.url = url;
        this.resultAdapter = resultAdapter;
        this.errorAdapter = errorAdapter;
        this.e = threadSwitcher;
    }

    public T execute() {
        Request request = new Request.Builder().url(url)
                .method(method.name(), method == HttpMethod.GET ? null : RequestBody.create(new byte[0]))
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                String body = response.body() == null ? "" : response.body().string();
                throw new AuthenticationException("a0.response.invalid", "Request to " + url + " failed with " + response.code() + ": " + body);
            }
            return resultAdapter.fromJson(response.body().charStream());
        } catch (IOException error) {
            throw new AuthenticationException("a0.network_error", "Failed to execute the network request", error);
        }
    }
}
