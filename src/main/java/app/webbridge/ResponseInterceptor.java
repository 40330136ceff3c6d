package app.webbridge;

import loading.Request;

import results.Response;

/**
 * Gets each response together with the request that produced it, and returns the response to pass
 * on.
 */
public interface ResponseInterceptor
{
    Response intercept(Response response, Request originalRequest);
}
