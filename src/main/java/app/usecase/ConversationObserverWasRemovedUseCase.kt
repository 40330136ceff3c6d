package app.usecase

import app.comments.repository.CommentRepository
import resolver.ConversationIdResolver

/** What the pre-conversation view model drops its cached conversation with (ClearConversationCacheJob): the post's cache key and the repository's caches. */
internal class ConversationObserverWasRemovedUseCase(val idResolver: ConversationIdResolver, val conversationDataSource: CommentRepository)
