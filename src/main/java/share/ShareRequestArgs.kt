package share

/** What a comment's share link is asked for: the post, the comment and its parent ("" for none); type 4 is a comment share. */
class ShareRequestArgs(val postId: String, val commentId: String, val parentId: String, val type: Int)
