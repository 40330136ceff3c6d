package com.bitmovin.player.core.n

/**
 * The player class whose suspend step g re-enters with app.continuation.ResumeContinuation; only g is named
 * (by that frame alone), and nothing tells more of it than a value in and a value out.
 */
class a_2 {
    companion object {
        @JvmStatic
        suspend fun g(owner: a_2, value: Any?): Any? = value
    }
}
