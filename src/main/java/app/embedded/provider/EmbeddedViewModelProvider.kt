package app.embedded.provider

import qq.d

/**
 * Each call repeats the lookup; the result may be null.
 */
object EmbeddedViewModelProvider : () -> Any? {
    override fun invoke(): Any? {
        return d.b(com.bitmovin.player.core.e0.a_2::class.java)
    }
}
