/*
 * Lets a coroutine wait on callback-based sending: success resumes the continuation with true and
 * failure with false, so the suspended caller gets a Boolean.
 */
package analytics.persistence;

import ag.c1;

import app.coroutines.CancelJobAction;

import com.bitmovin.analytics.data.OnFailureCallback;
import com.bitmovin.analytics.data.OnSuccessCallback;

import context.k_2;

public final class ContinuationResumeCallback implements OnFailureCallback, OnSuccessCallback {
    public final no.d continuation;

    public ContinuationResumeCallback(k_2 continuation) {
        this.continuation = continuation;
    }

    @Override // com.bitmovin.analytics.data.OnFailureCallback
    public final void a(Exception e, CancelJobAction cancelJobAction) {
        c1.u(e, "e");
        // The cancel action runs before the continuation resumes; the exception is not passed on,
        // only false.
        cancelJobAction.invoke();
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override // com.bitmovin.analytics.data.OnSuccessCallback
    public final void onSuccess() {
        this.continuation.resumeWith(Boolean.TRUE);
    }
}
