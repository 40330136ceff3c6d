/*
 * Evicts one conversation from the comment repository's cache. The key is derived from the view
 * model's post id through the preferences provider. The observer map, the conversation map and the
 * pending comments are cleared together for that key.
 */
package app.lorrazo

import kotlinx.coroutines.CoroutineScope

class ClearConversationCacheJob(
    val viewModel: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = viewModel.conversationObserverWasRemovedUseCase
        val postId = viewModel.getPostIdOrDefault()
        val conversationId = useCase.sharedPreferencesProvider.getPostKey(postId)
        val cache = useCase.commentRepository.selectCache(false)
        val liveDataCache = cache.observers
        val data = liveDataCache[conversationId]
        // Drop the cached conversation only when nobody observes it anymore
        if (data?.hasActiveObservers() == false) {
            // When no LiveData is cached for the key, the safe call yields null. Null is not equal
            // to false, so nothing is removed.
            liveDataCache.remove(conversationId)
            cache.conversations.remove(conversationId)
            cache.pendingComments.remove(conversationId)
        }
    }
}
