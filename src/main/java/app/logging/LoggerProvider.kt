/*
 * Supplies an SLF4J logger named after InternalLogger each time the object is invoked as a
 * function.
 */
package app.logging

import com.bitmovin.player.base.internal.logging.InternalLogger

/**
 * Creates a logger for [InternalLogger].
 */
internal object LoggerProvider : () -> org.slf4j.Logger {
    override fun invoke(): org.slf4j.Logger {
        return org.slf4j.LoggerFactory.getLogger(InternalLogger::class.java)
    }
}
