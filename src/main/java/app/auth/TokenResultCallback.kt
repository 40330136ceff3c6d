package app.auth

import app.auth.callback.AuthCallback
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.TokenValidationException
import com.auth0.android.result.Credentials
import java.security.PublicKey

/**
 * Kind 0 (session, credentials): the end of the ID token check; success hands the credentials to the session's
 * callback, a failure reaches it as an AuthenticationException ("Could not verify the ID token").
 * Kind 1 (key id, verifier): the key set request's callback; it gives the verifier the key with that id (null when
 * the set has none) or the request's failure.
 */
class TokenResultCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : AuthCallback<Any?, Auth0Exception> {

    override fun onSuccess(credentials: Any?) {
        when (kind) {
            0 -> (first as AuthSession).callback.onSuccess(second as Credentials)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val keys = credentials as Map<String, PublicKey>?
                (second as IdTokenVerifier).onSuccess(keys?.get(first as String?))
            }
        }
    }

    override fun onFailure(exception: Auth0Exception) {
        when (kind) {
            0 -> (first as AuthSession).callback.onFailure(
                AuthenticationException("a0.invalid_id_token", "Could not verify the ID token", exception)
            )
            else -> (second as IdTokenVerifier).onFailure(
                TokenValidationException("Could not find a public key for kid \"$first\"", exception)
            )
        }
    }
}
