/*
 * A no-argument function object that returns the SLF4J logger for com.bitmovin.player.core.e0.a_2
 * each time it is invoked.
 */
package app.embedded.provider

import org.slf4j.LoggerFactory

object EmbeddedViewModelProvider : () -> Any? {
    override fun invoke(): Any? {
        return LoggerFactory.getLogger(com.bitmovin.player.core.e0.a_2::class.java)
    }
}
