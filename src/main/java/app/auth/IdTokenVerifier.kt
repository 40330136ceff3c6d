package app.auth

import app.auth.callback.AuthCallback
import com.auth0.android.Auth0Exception
import com.auth0.android.provider.TokenValidationException
import com.auth0.android.request.internal.k_2
import java.security.PublicKey
import java.security.Signature

/**
 * Checks the decoded ID token once the tenant's public key for its key id is known: an RS256 signature made with
 * that key, the tenant as issuer, the client among the audience and an expiry not passed (60 s leeway). The result
 * goes to [credentialsCallback] (TokenResultCallback kind 0).
 */
class IdTokenVerifier(
    @JvmField val credentialsCallback: TokenResultCallback,
    @JvmField val session: AuthSession,
    @JvmField val jwt: k_2,
) : AuthCallback<PublicKey?, Auth0Exception> {

    override fun onSuccess(credentials: PublicKey?) {
        val failure = check(credentials)
        if (failure == null) credentialsCallback.onSuccess(null) else credentialsCallback.onFailure(failure)
    }

    override fun onFailure(exception: Auth0Exception) {
        credentialsCallback.onFailure(exception)
    }

    private fun check(key: PublicKey?): TokenValidationException? {
        if (jwt.algorithm != "RS256") {
            return TokenValidationException("Signature algorithm of \"${jwt.algorithm}\" is not supported. Expected the ID token to be signed with RS256.")
        }
        if (key == null) return TokenValidationException("Could not find a public key for kid \"${jwt.e}\"")
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initVerify(key)
        signature.update("${jwt.parts[0]}.${jwt.parts[1]}".toByteArray(Charsets.US_ASCII))
        if (!signature.verify(k_2.decodeBytes(jwt.parts[2]))) return TokenValidationException("Invalid ID token signature.")
        val account = session.apiClient.account
        if (jwt.issuer != account.getDomainUrl()) {
            return TokenValidationException("Issuer (iss) claim mismatch in the ID token, expected \"${account.getDomainUrl()}\", found \"${jwt.issuer}\"")
        }
        if (account.clientId !in jwt.audience) {
            return TokenValidationException("Audience (aud) claim mismatch in the ID token; expected \"${account.clientId}\" but was not one of \"${jwt.audience}\"")
        }
        if (jwt.expiresAt * 1000 + 60_000 < System.currentTimeMillis()) {
            return TokenValidationException("Expiration Time (exp) claim error in the ID token")
        }
        return null
    }
}
