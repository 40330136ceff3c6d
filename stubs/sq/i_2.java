// Stand-in for Play services' PendingResult under the renamed name sq.i_2: l sets the result callback (called at once if
// the result is there), b cancels; l(ResultListener) = the media channel's result callback.
package sq;

public class i_2 {
    private Callback callback;
    private boolean done;
    private boolean canceled;

    public void l(Callback callback) {
        this.callback = callback;
        if (done && !canceled) callback.a(this);
    }

    /** The media channel's result callback: told the device's answer, a success without a media error. */
    public void l(callbacks.ResultListener listener) {
        l((Callback) result -> listener.onResult(new cast.MediaResult() {
            @Override
            public com.google.android.gms.common.api.Status getStatus() {
                return new com.google.android.gms.common.api.Status(0, null, null, null);
            }

            @Override
            public com.google.android.gms.cast.MediaError getMediaError() {
                return null;
            }
        }));
    }

    public void b() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** The device answered. */
    public void complete() {
        done = true;
        if (callback != null && !canceled) callback.a(this);
    }

    /** ResultCallback: a(result). */
    public interface Callback {
        void a(i_2 result);
    }
}
