/*
 * Pairs a response's final URL, status, headers and body with the request that produced it. These
 * are final fields set once by the constructor, with the map and array held by reference.
 */
package com.bitmovin.player.api.network;

import java.util.Map;

/** An HTTP response: the request it answers, final URL, status, headers and body. */
public final class HttpResponse {
    public final HttpRequest request;
    public final String url;
    public final int status;
    public final Map<String, String> headers;
    public final byte[] body;

    public HttpResponse(HttpRequest request, String url, int status, Map<String, String> headers, byte[] body) {
        this.request = request;
        this.url = url;
        this.status = status;
        this.headers = headers;
        this.body = body;
    }

    /**
     * Returns the request given at construction, whose fields are mutable and may have changed
     * since.
     */
    public HttpRequest getRequest() { return request; }
    public String getUrl() { return url; }
    public int getStatus() { return status; }
    public Map<String, String> getHeaders() { return headers; }
    public byte[] getBody() { return body; }
}
