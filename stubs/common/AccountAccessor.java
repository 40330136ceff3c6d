// Stand-in for Play services' IAccountAccessor binder interface (not served) under the invented name the code calls.
package common;

public interface AccountAccessor extends android.os.IInterface {
}
