/*
 * Receives the outcome of a login and passes it to the AuthSession's callback. Failures go
 * straight through, with an extra log hint for one error code. A success needs a non-empty ID
 * token, which is decoded first. Then a JSON Web Key Set is requested from the account domain. Its
 * result is routed into IdTokenVerifier, which wraps the TokenResultCallback holding the
 * credentials.
 */
package app.auth

import android.text.TextUtils
import android.util.Log
import app.auth.callback.AuthCallback
import app.auth.request.HttpMethod
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.IdTokenMissingException
import com.auth0.android.provider.UnexpectedIdTokenException
import com.auth0.android.result.Credentials
import com.google.gson.reflect.TypeToken
import java.security.PublicKey

class LoginCallback(private val authManager: AuthSession) : AuthCallback<Credentials, AuthenticationException> {
    override fun onFailure(dialogError: AuthenticationException) {
        // The PKCE hint is logged only when a() equals "Unauthorized"; the failure is forwarded in
        // every case.
        if ("Unauthorized" == dialogError.a()) {
            Log.e(
                "p",
                "Unable to complete authentication with PKCE. " +
                        "PKCE support can be enabled by setting Application Type to " +
                        "'Native' and Token Endpoint Authentication Method to 'None' for this app at " +
                        "'https://manage.auth0.com/#/applications/" +
                        authManager.apiClient.account.clientId +
                        "/settings'.",
            )
        }
        authManager.callback.onFailure(dialogError)
    }

    override fun onSuccess(credentials: Credentials) {
        val idToken = credentials.c()
        // Built before any check so that each error path below reports through the same callback
        // that also holds the credentials.
        val credentialsCallback = TokenResultCallback(0, authManager, credentials)
        // A null or empty token skips decoding and key loading and fails with
        // IdTokenMissingException.
        if (!TextUtils.isEmpty(idToken)) {
            val decodedJWT =
                try {
                    com.auth0.android.request.internal.k_2(idToken!!)
                } catch (e: Exception) {
                    // A token that cannot be decoded ends the flow here; the return keeps the key
                    // set request from being sent.
                    credentialsCallback.onFailure(UnexpectedIdTokenException(e))
                    return
                }
            val verifierCallback = IdTokenVerifier(credentialsCallback, authManager, decodedJWT)
            val authentication = authManager.apiClient
            // Loads the JSON Web Key Set used to check the ID token signature
            val jsonWebKeySetRequest =
                authentication.factory.a(
                    HttpMethod.GET,
                    authentication.account.getDomainUrl().toHttpUrl().newBuilder()
                        .addPathSegment(".well-known").addPathSegment("jwks.json").build().toString(),
                    com.auth0.android.request.internal.e_2(
                        authentication.gson.getAdapter(
                            TypeToken.getParameterized(
                                MutableMap::class.java,
                                String::class.java,
                                PublicKey::class.java,
                            ),
                        ),
                    ),
                    authentication.factory.b,
                )
            // Starts the key set request; its result passes through TokenResultCallback(1, ...)
            // with decodedJWT.e into verifierCallback, so any verification happens only after this
            // request completes.
            jsonWebKeySetRequest.e.a(
                androidx.browser.trusted.c(
                    18,
                    jsonWebKeySetRequest,
                    TokenResultCallback(1, decodedJWT.e, verifierCallback),
                ),
            )
        } else {
            credentialsCallback.onFailure(IdTokenMissingException())
        }
    }
}
