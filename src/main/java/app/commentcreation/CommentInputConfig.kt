package app.commentcreation

/** The floating comment input's settings (read by CommentCreationCallback kind 9): online dot hidden, length limit (-1: none). */
data class CommentInputConfig(val hideOnlineIndicator: Boolean, val maxLength: Int)
