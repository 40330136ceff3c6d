package app.usecase

/** What the pre-conversation view model drops its cached conversation with (ClearConversationCacheJob): the graph's CommentSharedPrefsUseCase (the repository's caches, the post's cache key). */
internal typealias ConversationObserverWasRemovedUseCase = app.comments2.CommentSharedPrefsUseCase
