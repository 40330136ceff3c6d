// Stand-in for the player vendor's analytics SDK (OnErrorDetailEventListener): told of each player error with its time.
package com.bitmovin.analytics.features.errordetails;

public interface OnErrorDetailEventListener {
    void a(Long timestamp, Integer code, String message, Object data);
}
