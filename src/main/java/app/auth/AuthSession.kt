package app.auth

import app.auth.callback.AuthCallback
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials

/**
 * One web login in progress: the authentication API client it talks to and the callback that gets the verified
 * credentials or the failure.
 */
class AuthSession(
    @JvmField val apiClient: AuthenticationAPIClient,
    @JvmField val callback: AuthCallback<Credentials, AuthenticationException>,
)
