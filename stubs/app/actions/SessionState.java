// Stand-in for Airship's wallet session state (the result WalletLoadingActivity observes; Airship is not served): error and uri only.
package app.actions;

public final class SessionState {
    public Object error;
    public android.net.Uri uri;
}
