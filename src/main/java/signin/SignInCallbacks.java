package signin;

import android.os.Binder;

/**
 * The callbacks binder a sign-in call hands the service: kind 0 for the sign-out call (transaction 102), 1 for
 * revoking access (103); the service answers the call through it.
 */
public final class SignInCallbacks extends Binder {
    public final int kind;
    public final SignInOperation call;

    public SignInCallbacks(int kind, SignInOperation call) {
        this.kind = kind;
        this.call = call;
    }
}
