// Stand-in for the player vendor's analytics SDK (ErrorCode): a player error's code, text and data.
package com.bitmovin.analytics.data;

public class ErrorCode {
    private final int errorCode;
    private final String description;
    private final Object errorData;

    public ErrorCode(int errorCode, String description, Object errorData) {
        this.errorCode = errorCode;
        this.description = description;
        this.errorData = errorData;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }

    public Object getErrorData() {
        return errorData;
    }
}
