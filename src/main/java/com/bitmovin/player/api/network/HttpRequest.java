/*
 * Carries a request's URL, method, headers and body in public mutable fields, so code holding an
 * instance can rewrite any part of it in place.
 */
package com.bitmovin.player.api.network;

import java.util.Map;

/** An HTTP request of the player: URL, method ("GET", "POST", ...), headers and body. */
public class HttpRequest {
    public String url;
    public String method;
    public Map<String, String> headers;
    public byte[] body;

    public HttpRequest(String url, String method, Map<String, String> headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    public String getUrl() { return url; }
    public String getMethod() { return method; }
    public Map<String, String> getHeaders() { return headers; }
    public byte[] getBody() { return body; }

    @Override
    public String toString() {
        // Uses the runtime class's simple name, so subclasses print their own name, and leaves the
        // body out.
        return getClass().getSimpleName() + "(url=" + url + ", method=" + method + ", headers=" + headers + ")";
    }
}
