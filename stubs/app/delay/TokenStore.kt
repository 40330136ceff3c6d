// Stand-in for Airship's cached value under the invented name the code calls (app.delay.TokenStore): the current
// token and when it expires (by the given clock), guarded by its lock.
package app.delay

class TokenStore(@JvmField val clock: Clock2) {
    @JvmField val lock = Any()
    @JvmField var current: Any? = null
    @JvmField var expiresAt = 0L
}
