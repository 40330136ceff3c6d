/*
 * Routes one failure callback to one of three actions chosen by kind; target must be of the
 * matching type. Kind 0 reports a nonce load failure to the session's logger. Kind 1 logs a
 * session-state storage failure and calls tracker.b(100). Any other kind forwards the exception to
 * p_2.i.
 */
package ads.nonce;

import android.support.v4.media.p_2;
import android.util.Log;

import com.google.ads.interactivemedia.pal.NonceLoaderException;
import com.google.android.gms.internal.cast.u_2;
import com.google.android.gms.internal.pal.pe_2;

import tasks.OnFailureListener;
import ui.lifecycle.AnimatedViewState;

public final class FailureDispatcher implements OnFailureListener {
    public final Object target;
    public final int kind;

    public FailureDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Uses the session's logger with status pe_2.d0 for every error reported here.
     */
    private void reportNonceFailure(Exception exc) {
        NonceSession session = (NonceSession) target;
        AnimatedViewState logger = session.logger;
        pe_2 status = pe_2.d0;
        // A NonceLoaderException reports its own code x; any other exception reports code 100.
        if (exc instanceof NonceLoaderException) {
            logger.reportError(((NonceLoaderException) exc).x, status);
        } else {
            logger.reportError(100, status);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                this.reportNonceFailure(exc);
                return;
            // Logs through u_2.i's tag at warning level with the exception attached, then passes
            // 100 to the tracker.
            case 1:
                u_2 tracker = (u_2) target;
                tc.b_2 logger = u_2.i;
                String message = logger.format("Fail to store SessionState", new Object[0]);
                Log.w(logger.tag, message, exc);
                tracker.b(100);
                return;
            default:
                ((p_2) target).i(exc);
        }
    }
}
