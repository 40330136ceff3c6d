// Stand-in for Play services' result of a pending call (com.google.android.gms.common.api.Result, under the compiled
// name the cast code uses): getStatus() = the call's status.
package callbacks;

public interface StatusResult {
    com.google.android.gms.common.api.Status getStatus();
}
