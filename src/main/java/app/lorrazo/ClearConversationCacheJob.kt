package app.lorrazo

import kotlinx.coroutines.CoroutineScope
import resolver.ConversationIdResolver

class ClearConversationCacheJob(
    val viewModel: LorraZoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = viewModel.removeConversationUseCase
        val postId = viewModel.getPostId()
        val conversationId = (useCase.idResolver as ConversationIdResolver).toConversationId(postId)
        val cache = useCase.conversationDataSource.cacheFor(false)
        val liveDataCache = cache.liveDataCache
        val data = liveDataCache[conversationId]
        // Drop the cached conversation only when nobody observes it anymore
        if (data?.hasActiveObservers() == false) {
            liveDataCache.remove(conversationId)
            cache.conversationCache.remove(conversationId)
            cache.stateCache.remove(conversationId)
        }
    }
}
