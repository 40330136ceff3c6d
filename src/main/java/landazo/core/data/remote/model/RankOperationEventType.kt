package landaZo.core.data.remote.model

import analytics.EventType

/** The analytics event a rank operation is tracked under (the comment thread's RankCommentAction; same table as the conversation's rankComment). */
fun RankOperation.toAnalyticsEventType(): EventType = when (this) {
    RankOperation.RANK_LIKE -> EventType.COMMENT_RANK_UP_CLICKED
    RankOperation.RANK_LIKE_TOGGLE -> EventType.COMMENT_RANK_UP_UNDO
    RankOperation.RANK_DISLIKE -> EventType.COMMENT_RANK_DOWN_CLICKED
    RankOperation.RANK_DISLIKE_TOGGLE -> EventType.COMMENT_RANK_DOWN_UNDO
}
