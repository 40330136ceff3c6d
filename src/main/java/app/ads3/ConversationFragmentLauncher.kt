/*
 * Builds, without showing it, a navigation fragment for the conversation flow starting at the
 * pre-conversation screen, using the sanitized conversation key and the given options.
 */
package app.ads3

import landaZo.common.options.ConversationOptions
import landaZo.core.presentation.navigation.args.Arguments
import landaZo.core.presentation.navigation.args.EntryScreen
import landaZo.core.presentation.navigation.args.NavigationArguments
import app.support.MiscHelpers

internal class ConversationFragmentLauncher(private val owner: ChatSessionObserver, private val conversationId: String, private val options: ConversationOptions) : (() -> Any?) {
    override fun invoke(): Any? {
        // Unlike ConversationActivityLauncher, this path does not set openedByPublisher.
        val arguments = Arguments(ChatSessionObserver.sanitizeKey(owner, conversationId), options)
        return MiscHelpers.createNavigationFragment(NavigationArguments.Flow(arguments, EntryScreen.PRE_CONVERSATION))
    }
}
