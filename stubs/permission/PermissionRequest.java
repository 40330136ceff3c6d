// Stand-in for the Airship SDK's pending permission request (Airship is not served): the permission, whether a
// rationale was due when asked, when it was asked, and where the result goes.
package permission;

import android.os.ResultReceiver;

public final class PermissionRequest {
    public final String permission;
    public final boolean shouldShowRationale;
    public final long requestTimeMs;
    public final ResultReceiver resultReceiver;

    public PermissionRequest(String permission, boolean shouldShowRationale, long requestTimeMs, ResultReceiver resultReceiver) {
        this.permission = permission;
        this.shouldShowRationale = shouldShowRationale;
        this.requestTimeMs = requestTimeMs;
        this.resultReceiver = resultReceiver;
    }
}
