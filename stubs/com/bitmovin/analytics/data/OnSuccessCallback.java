// Stand-in for the player vendor's analytics SDK (OnSuccessCallback): an analytics sample was sent.
package com.bitmovin.analytics.data;

public interface OnSuccessCallback {
    void onSuccess();
}
