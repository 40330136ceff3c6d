// Stand-in for the IMA SDK internals: the platform signal collection's failure listener under the name the code calls (not served): a failed or timed-out
// collection completes the result with no signals.
package com.google.ads.interactivemedia.v3.internal;

public class zzeq implements tasks.OnFailureListener {
    private final zzer collection;

    public zzeq(zzer collection) {
        this.collection = collection;
    }

    @Override
    public void onFailure(Exception exception) {
        collection.e.setResult(null);
    }
}
