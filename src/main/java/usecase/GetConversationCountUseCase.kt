package usecase

import app.comments2.CommentQueryParams
import app.comments2.ReadConversationUseCase

/**
 * Fetches the post's conversation count: reads the conversation's first page from the server (conversation/read),
 * which refreshes the cached conversation and the count observers see.
 */
internal class GetConversationCountUseCase(private val conversationUseCase: ReadConversationUseCase) {
    suspend fun fireEndpoint(postId: String) {
        conversationUseCase.readConversation(
            CommentQueryParams(postId, 0, false, null, null, null, 16, null, null, 2, false, false, null),
        )
    }
}
