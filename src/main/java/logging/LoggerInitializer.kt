package logging

import app.ads3.ChatSessionObserver

/** Creates the SDK's one ChatSessionObserver on first use (ChatSessionObserver.logger is the lazy holding it). */
object LoggerInitializer : () -> ChatSessionObserver {
    override fun invoke(): ChatSessionObserver = ChatSessionObserver()
}
