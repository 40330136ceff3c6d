package app.auth.callback;

import com.auth0.android.Auth0Exception;

/**
 * onFailure receives the Auth0 exception, and onSuccess receives the credentials untyped.
 */
public interface AuthCallback {

    void onFailure(Auth0Exception exception);

    void onSuccess(Object credentials);
}
