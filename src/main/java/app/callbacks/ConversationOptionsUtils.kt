/*
 * copyOptions returns a copy of the options with commentCreationStyle carried over, and
 * toSpotException returns a SpotException unchanged while wrapping any other Throwable in a new
 * one.
 */
package app.callbacks

import app.ads3.ChatSessionObserver
import landaZo.common.SpotException
import landaZo.common.options.ConversationOptions

internal object ConversationOptionsUtils {
    internal fun ConversationOptions.copyOptions(): ConversationOptions {
        ChatSessionObserver.logger.value
        return this.copy(
            commentCreationStyle = this.commentCreationStyle,
        )
    }

    internal fun Throwable.toSpotException(): SpotException {
        return this as? SpotException ?: SpotException(this)
    }
}
