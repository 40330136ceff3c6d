/*
 * Hands out tokens: requestToken runs every request through one shared throttle, and clearToken
 * drops the cached token held in tokenStore.
 */
package app.sync

import config.RuntimeConfig as ClientConfig
import app.delay.Clock2
import app.delay.Throttle
import app.delay.TokenStore
import resource.TokenProvider
import resource.TokenState

/**
 * Caches the current token and runs token requests through a throttle.
 */
class TokenRepository(config: ClientConfig, callback: DispatchLambda) : TokenProvider
{

    val apiClient: com.google.android.gms.internal.measurement.c
    val clock: Clock2
    val callback: () -> Any?
    val tokenStore: TokenStore
    val throttle: Throttle

    init {
        val client = com.google.android.gms.internal.measurement.c(config)
        val defaultClock = Clock2
        this.apiClient = client
        this.clock = defaultClock
        this.callback = callback
        this.tokenStore = TokenStore(clock)
        this.throttle = Throttle()
    }

    override suspend fun clearToken(token: String) {
        // Holding tokenStore.lock keeps the check and the reset together. A token that does not
        // match the current one is ignored, so clearing an outdated token never removes a newer
        // one.
        synchronized(tokenStore.lock) {
            val currentToken = tokenStore.current
            if (currentToken != null) {
                if (token == (currentToken as TokenState).token) {
                    tokenStore.current = null
                    tokenStore.expiresAt = 0L
                }
            }
        }
    }

    override suspend fun requestToken(sender: String): Result<TokenState> {
        // The request block receives this repository and the sender.
        return throttle.run(TokenRequestBlock(this, sender, null))
    }

}
