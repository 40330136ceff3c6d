/*
 * Holds what is known about one HTTP request. The first three fields are fixed at start, and the
 * recording data source fills in the rest while the request runs.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.player.api.network.HttpRequestType;

public class RequestRecord {
    public final HttpRequestType requestType;
    public final String url;
    public final long startTimeMillis;
    public String resolvedUrl;
    public int responseCode;
    public boolean successful;
    public long endTimeMillis;
    public long bytesRead;

    public RequestRecord(HttpRequestType type, String url, long startTimeMillis) {
        this.requestType = type;
        this.url = url;
        this.startTimeMillis = startTimeMillis;
        // A request counts as successful until the recording source sees a failure.
        this.successful = true;
    }
}
