/*
 * Abstract pending result for sign-in calls, bound to a non-null Store and to AuthApis.signInApi;
 * subclasses perform the remote work in doExecute.
 */
package signin;

import android.os.RemoteException;

import api.ApiClient;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;

import runnable.tasks.ResultHolder;
import runnable.tasks.Store;

import com.google.android.gms.common.api.Api;

import auth.AuthApis;

import guard.ArgumentGuard;

public abstract class SignInApiCall extends BasePendingResult implements ResultHolder {
    public final Api api;

    public abstract void doExecute(ApiClient client) throws RemoteException;

    public SignInApiCall(Store store) {
        // A null store throws NullPointerException with this message before the base class is
        // built.
        super(Objects.requireNonNull(store, "GoogleApiClient must not be null"));
        Api holder = AuthApis.signInApi;
        // Fails construction if signInApi has not been initialized.
        ArgumentGuard.checkNotNull(holder, "Api must not be null");
        this.api = holder;
    }
}
