package app.sync

import kotlin.coroutines.Continuation
import resource.TokenState

/**
 * TokenRepository's request, run through its throttle: the token is asked only for the current channel, the cached
 * one is answered while it has not expired, else a new one is fetched and cached until its expiry.
 */
class TokenRequestBlock(
    private val repository: TokenRepository,
    private val sender: String,
    completion: Continuation<*>?,
) : suspend () -> Result<TokenState> {
    override suspend fun invoke(): Result<TokenState> {
        val channelId = repository.callback() as String?
        if (channelId == null || channelId != sender) {
            return Result.failure(IllegalArgumentException("Unable to generate token, channel id mismatch $sender != $channelId"))
        }
        val store = repository.tokenStore
        synchronized(store.lock) {
            val current = store.current as TokenState?
            if (current != null && repository.clock.currentTimeMillis() < store.expiresAt) {
                return Result.success(current)
            }
        }
        return runCatching {
            val response = repository.apiClient.fetchToken(channelId)
            val token = TokenState(response.first)
            synchronized(store.lock) {
                store.current = token
                store.expiresAt = response.second
            }
            token
        }
    }
}
