package resource

/** A source of auth tokens (app.sync.TokenRepository is one): requestToken answers the sender's token, clearToken drops one that went stale. */
interface TokenProvider {
    suspend fun clearToken(token: String)
    suspend fun requestToken(sender: String): Result<TokenState>
}

/** A token as a TokenProvider hands it out. */
class TokenState(val token: String)
