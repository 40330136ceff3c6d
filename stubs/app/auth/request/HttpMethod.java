// Stand-in for the Auth0 SDK's HttpMethod (the Auth0 SDK is not served), under the name the code calls.
package app.auth.request;

public enum HttpMethod {
    GET, POST, PATCH, DELETE
}
