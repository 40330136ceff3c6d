package usecase

/** Adds the new comments that realtime announced to the conversation shown (its caller: FetchByIdCoroutine): the graph's CommentsHolder (the comment repository). */
internal typealias AddNewMessagesUseCase = app.comments2.CommentsHolder
