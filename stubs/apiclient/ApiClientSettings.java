// Stand-in for Play services' ClientSettings (not served): the account, scopes, real client package and class names and
// sign-in options a client is built with.
package apiclient;

import android.accounts.Account;
import androidx.collection.ArraySet;
import signin.SignInSettings;

public final class ApiClientSettings {
    public final Account account;
    public final ArraySet<?> scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final SignInSettings signInOptions;

    public ApiClientSettings(Account account, ArraySet<?> scopes, String realClientPackageName, String realClientClassName,
            SignInSettings signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
