package comment.creation

/** The comment creation view model as the package's mapper and continuations name it (the one that reads userActionEvent, replyCommentInfo). */
internal typealias ConversationViewModel2 = CreateCommentViewModel
