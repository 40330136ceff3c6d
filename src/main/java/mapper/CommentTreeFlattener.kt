package mapper

import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.domain.model.Comment

/** Puts every comment of a tree, each before its replies, into one map keyed by id. */
object CommentTreeFlattener {
    fun flatten(comments: List<CommentRemote>, into: MutableMap<String, Comment>) {
        for (remote in comments) {
            into[remote.id] = CommentRemoteMapper.toComment(remote)
            remote.replies?.let { flatten(it, into) }
        }
    }
}
