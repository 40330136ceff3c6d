// Stand-in for the player vendor's analytics SDK (OnFailureCallback): sending an analytics sample failed; cancel drops its HTTP call.
package com.bitmovin.analytics.data;

import app.coroutines.CancelJobAction;

public interface OnFailureCallback {
    void a(Exception e, CancelJobAction cancel);
}
