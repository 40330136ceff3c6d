// Stand-in for the Airship wallet action's result under the invented name the code calls (Airship is not served): the pass URI or the error.
package wallet;

public final class WalletResult {
    public final android.net.Uri uri;
    public final Exception error;

    public WalletResult(android.net.Uri uri, Exception error) {
        this.uri = uri;
        this.error = error;
    }
}
