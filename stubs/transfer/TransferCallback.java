// Stand-in for the Cast SDK's transfer result listener under the invented name the code calls (not served): keeps the
// session snapshot on success and ends the pending transfer.
package transfer;

public class TransferCallback implements tasks.TaskResult.CompleteListener {
    public final com.google.android.gms.internal.cast.u_2 transfer;
    public final int kind;

    public TransferCallback(com.google.android.gms.internal.cast.u_2 transfer, int kind) {
        this.transfer = transfer;
        this.kind = kind;
    }

    @Override
    public void onComplete(tasks.TaskResult task) {
        if (task.isSuccessful()) transfer.h = task.getResult();
    }
}
