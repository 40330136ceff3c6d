// Stand-in for the Auth0 SDK's request factory (the Auth0 SDK is not served): a makes a request (method, URL, result
// adapter, error adapter); b is the authentication error adapter its client passes.
package com.auth0.android.request.internal;

import app.auth.request.HttpMethod;
import okhttp3.OkHttpClient;

public final class RequestFactory {
    public final Object b = new Object();
    private final OkHttpClient client = new OkHttpClient();
    private final ThreadSwitcher threadSwitcher = new ThreadSwitcher();

    public <T> BaseRequest<T> a(HttpMethod method, String url, e_2<T> resultAdapter, Object errorAdapter) {
        return new BaseRequest<>(client, method, url, resultAdapter, errorAdapter, threadSwitcher);
    }
}
