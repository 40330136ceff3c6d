/*
 * Bridges an AuthCallback onto a React Native Promise, with kind choosing how each outcome is
 * handled. For kind 0, failures are rejected as credential-manager errors and successes resolve
 * with credentials converted by CredentialsParser.I. For kind 1, failures go to A0Auth0Module.c
 * and then A0Auth0Module.b, and credentials resolve the same way followed by b. For any other
 * kind, failures go to c and success resolves with true.
 */
package app.auth2

import app.auth.callback.AuthCallback
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.result.Credentials
import com.auth0.react.A0Auth0Module
import com.facebook.react.bridge.Promise
import com.auth0.react.CredentialsParser as i_2

class AuthPromiseCallback(
    val module: A0Auth0Module,
    val promise: Promise,
    val kind: Int,
) : AuthCallback<Any?, Auth0Exception> {

    /**
     * The cast must match kind: a mismatched exception type throws ClassCastException, and the
     * promise is left unsettled.
     */
    override fun onFailure(exception: Auth0Exception) {
        when (kind) {
            0 -> (exception as CredentialsManagerException).callbackToManager(promise)
            1 -> (exception as AuthenticationException).callbackLogin(module, promise)
            else -> (exception as AuthenticationException).callbackToAuth(module, promise)
        }
    }

    /**
     * For kinds 0 and 1 the result must be Credentials or the cast throws; other kinds ignore the
     * result.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> resolveCredentials(result as Credentials)
            1 -> resolveCredentials(result as Credentials)
            else -> promise.resolve(true)
        }
    }

    // Resolves the promise with the converted credentials; every kind but 0 also notifies the module afterwards
    fun resolveCredentials(credentials: Credentials) {
        when (kind) {
            0 -> promise.resolve(i_2.I(credentials))
            else -> {
                promise.resolve(i_2.I(credentials))
                A0Auth0Module.b(module)
            }
        }
    }

    private fun CredentialsManagerException.callbackToManager(promise: Promise) {
        promise.reject("a0.invalid_state.credential_manager_exception", message, this)
    }

    private fun AuthenticationException.callbackLogin(module: A0Auth0Module, promise: Promise) {
        A0Auth0Module.c(module, this, promise)
        A0Auth0Module.b(module)
    }

    private fun AuthenticationException.callbackToAuth(module: A0Auth0Module, promise: Promise) {
        A0Auth0Module.c(module, this, promise)
    }
}
