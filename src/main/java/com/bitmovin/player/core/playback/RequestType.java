package com.bitmovin.player.core.playback;

/** The kind of body a player POST request carries, with its content type. Its callers:
 * HttpRequestUtils.applyHeaders, httpPostRequest, ResourceLoader, the licence manager. */
public enum RequestType {
    Json("application/json"),
    TEXT("text/plain");

    public final String contentType;

    RequestType(String contentType) {
        this.contentType = contentType;
    }
}
