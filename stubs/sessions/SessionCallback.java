// Stand-in for the Cast SDK's transfer completion listener under the invented name the code calls (not served): clears the completer.
package sessions;

public class SessionCallback implements tasks.TaskResult.CompleteListener {
    public final com.google.android.gms.internal.cast.u_2 transfer;
    public final int kind;

    public SessionCallback(com.google.android.gms.internal.cast.u_2 transfer, int kind) {
        this.transfer = transfer;
        this.kind = kind;
    }

    @Override
    public void onComplete(tasks.TaskResult task) {
        transfer.g = null;
    }
}
