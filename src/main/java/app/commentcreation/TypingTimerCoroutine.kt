package app.commentcreation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Sends a typing event, then waits typingTimeSeconds, for as long as the scope is active
internal class TypingTimerCoroutine(private val viewModel: CommentCreationViewModel, val typingTimeSeconds: Long) : suspend (CoroutineScope) -> Unit {
    /**
     * The first event goes out at once; with typingTimeSeconds 3, each next one follows 3000 ms
     * later. Cancelling the job ends the loop at delay.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            viewModel.sendTypingEvent()
            delay(typingTimeSeconds * 1000)
        }
    }
}
