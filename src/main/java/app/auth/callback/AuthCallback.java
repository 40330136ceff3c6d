package app.auth.callback;

import com.auth0.android.Auth0Exception;

/**
 * onFailure receives the Auth0 exception, and onSuccess receives the result.
 */
public interface AuthCallback<T, E extends Auth0Exception> {

    void onFailure(E exception);

    void onSuccess(T credentials);
}
