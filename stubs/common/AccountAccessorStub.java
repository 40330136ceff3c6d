// Stand-in for Play services' IAccountAccessor.Stub (not served) under the invented name the code calls: the interface's
// first transaction code.
package common;

public final class AccountAccessorStub {
    public static final int INTERFACE_CODE = android.os.IBinder.FIRST_CALL_TRANSACTION;
}
