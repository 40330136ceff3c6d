package app.ads3

import com.facebook.react.bridge.ReactApplicationContext
import landaZo.common.options.ConversationOptions
import landaZo.core.presentation.navigation.args.Arguments
import intents.NavigationIntents

internal class ConversationActivityLauncher(private val context: ReactApplicationContext, private val owner: ChatSessionObserver, private val conversationId: String, private val options: ConversationOptions) : (() -> Any?) {
    /**
     * Uses the sanitized conversation key with openedByPublisher set, and returns the created intent
     * rather than starting it.
     */
    override fun invoke(): Any? {
        val arguments = Arguments(ChatSessionObserver.sanitizeKey(owner, conversationId), options, openedByPublisher = true)
        return NavigationIntents.createNavigationIntent(context, arguments)
    }
}
