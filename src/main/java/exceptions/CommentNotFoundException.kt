package exceptions

/** A comment that the cached conversation does not list. */
class CommentNotFoundException(val commentId: String, val conversationId: String) :
    Exception("Comment $commentId is not in conversation $conversationId")
