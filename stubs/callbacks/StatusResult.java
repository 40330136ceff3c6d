// Stand-in for Play services' result of a pending call (com.google.android.gms.common.api.Result, under the compiled name the cast code uses); no member is called.
package callbacks;

public interface StatusResult {
}
