package mapper

import app.contenttype.toContents
import com.google.android.gms.internal.measurement.q0_2
import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.CommentType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.Rank

/** Maps comments as the backend sends them to the domain's Comment. */
object CommentRemoteMapper {
    fun toComment(remote: CommentRemote): Comment = Comment(
        content = remote.content.toContents(),
        deleted = remote.deleted,
        depth = remote.depth,
        edited = remote.edited,
        hasNext = remote.hasNext,
        id = remote.id,
        offset = remote.offset,
        parentId = remote.parentId,
        rank = remote.rank?.let { Rank(it.rankedByCurrentUser, it.ranksDown, it.ranksUp) },
        repliesIds = remote.replies?.map { it.id }?.toMutableList() ?: mutableListOf(),
        repliesCount = remote.repliesCount,
        totalRepliesCount = remote.totalRepliesCount,
        rootComment = remote.rootComment,
        status = CommentStatus.getCommentStatus(remote.status),
        time = remote.time,
        userId = remote.userId,
        writtenAt = remote.writtenAt,
        published = remote.published,
        commentUser = remote.users[remote.userId]?.let { q0_2.d(it) },
        commentType = if (remote.content.isEmpty()) CommentType.TEXT else CommentType.from(remote.content),
        labels = remote.additionalData?.labels?.let { CommentLabels(it.section, it.ids) },
    )

    /** A missing answer maps to no comment. */
    fun map(remote: CommentRemote?): Comment? = remote?.let { toComment(it) }
}
