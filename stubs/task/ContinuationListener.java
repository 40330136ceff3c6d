// Stand-in for Play services' continueWithTask/onSuccessTask listener under the invented name the code calls (not served):
// the inner task's outcome completes the dependent (result).
package task;

import tasks.OnCanceledListener;
import tasks.OnFailureListener;
import tasks.PendingResult;
import tasks.SuccessListener;

public class ContinuationListener implements OnFailureListener, SuccessListener, OnCanceledListener {
    public final Object continuation;
    public final PendingResult result;

    public ContinuationListener(Object continuation, PendingResult result) {
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public void onFailure(Exception exception) {
        result.setException(exception);
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onCanceled() {
        result.setCanceled();
    }
}
