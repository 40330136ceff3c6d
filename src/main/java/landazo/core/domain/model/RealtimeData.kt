/*
 * Bundles one realtime poll result (counters, timing, comment and user lists) and hashes every
 * field with multiplier 31, letting Int arithmetic wrap on overflow.
 */
package landaZo.core.domain.model

data class RealtimeData(
    val commentsCount: Int,
    val repliesCount: Int,
    val typingCount: Int,
    val nextFetchTime: Long,
    val serverTime: Long,
    val updatedMessagesList: List<Comment>,
    val onlineUsers: List<User>,
    val onlineViewingUsers: OnlineViewingUsers,
    val newMessages: List<Comment>
) {
    override fun hashCode(): Int {
        var result = commentsCount.hashCode()
        result = result * 31 + repliesCount
        result = result * 31 + typingCount
        // Long.hashCode() folds the upper 32 bits into the lower with xor, so both timestamps
        // reach the hash.
        result = result * 31 + nextFetchTime.hashCode()
        result = result * 31 + serverTime.hashCode()
        result = result * 31 + updatedMessagesList.hashCode()
        result = result * 31 + onlineUsers.hashCode()
        result = result * 31 + onlineViewingUsers.hashCode()
        result = result * 31 + newMessages.hashCode()
        return result
    }
}
