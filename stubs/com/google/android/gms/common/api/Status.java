// Stand-in for Play services' Status (not served): a status code and its message.
package com.google.android.gms.common.api;

public class Status implements api.ApiResult {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage, android.app.PendingIntent resolution, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
