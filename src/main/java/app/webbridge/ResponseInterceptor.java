/*
 * Takes a response and its originating request, returning the response to use.
 */
package app.webbridge;

import encode.LoginClickAction;

import results.Response;

public interface ResponseInterceptor
{
    Response intercept(Response response, LoginClickAction originalRequest);
}
