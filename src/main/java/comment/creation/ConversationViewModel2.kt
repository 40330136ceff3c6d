package comment.creation

/** The comment creation view model as the package's mapper and continuations name it (the one that reads userActionEvent, replyCommentInfo). */
internal typealias ConversationViewModel2 = CreateCommentViewModel

/** The post id as the continuations read it. */
internal fun ConversationViewModel2.getPostId(): String = getPostIdOrDefault()

/** The error reporter as the continuations read it. */
internal fun ConversationViewModel2.getReportErrorUseCase() = errorEventUseCase
