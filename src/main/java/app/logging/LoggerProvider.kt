package app.logging

import com.bitmovin.player.base.internal.logging.InternalLogger

/**
 * Creates a logger for [InternalLogger].
 */
internal object LoggerProvider : () -> com.bitmovin.player.base.a.a_2 {
    override fun invoke(): com.bitmovin.player.base.a.a_2 {
        // Every invoke creates a new instance built from InternalLogger's class.
        return com.bitmovin.player.base.a.a_2(InternalLogger::class)
    }
}
