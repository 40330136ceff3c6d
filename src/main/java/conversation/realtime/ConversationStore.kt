package conversation.realtime

import androidx.lifecycle.MutableLiveData
import landaZo.core.data.remote.model.OWConversationSortSettings
import landaZo.core.data.remote.model.RankOperation
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.Rank
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.model.User
import java.util.concurrent.ConcurrentHashMap

/**
 * The comments SDK's in-memory conversation cache (one for the conversation screens, one for the
 * comment thread): each conversation under its key with the sort settings it was read with, the
 * live data its screens observe, the comments that arrived by realtime and are not shown yet, and
 * the comments the reader reported.
 */
internal class ConversationStore {
    val conversations: MutableMap<String, Pair<OWConversationSortSettings, Conversation>> = ConcurrentHashMap()
    val observers: MutableMap<String, ConversationLiveData> = ConcurrentHashMap()
    val typingLiveData: MutableMap<String, MutableLiveData<Conversation>> = ConcurrentHashMap()
    private val messagesCounts: MutableMap<String, MutableLiveData<Int>> = ConcurrentHashMap()

    /** New comments by conversation, oldest last, held until the reader asks for them. */
    val pendingComments: MutableMap<String, MutableList<Comment>> = ConcurrentHashMap()
    val pendingMessages: MutableMap<String, MutableList<Comment>> get() = pendingComments

    /** Comment id to true for each comment the reader reported (stored by CommentRepository). */
    var reportedComments: HashMap<String, Boolean> = HashMap()

    /** Posts a copy of the conversation to its observers, and its comment count to the count's observers. */
    fun notifyObserver(conversationId: String) {
        val entry = conversations[conversationId]
        observers[conversationId]?.postConversationCopy(entry?.second)
        if (entry != null) {
            messagesCountLiveData(conversationId, entry.first).postValue(entry.second.messagesCount)
        }
    }

    fun notifyConversationChanged(conversationId: String) = notifyObserver(conversationId)

    /** The comment count of a conversation as its screens show it. */
    fun messagesCountLiveData(conversationId: String, sortSettings: OWConversationSortSettings): MutableLiveData<Int> =
        messagesCounts.getOrPut(conversationId) { MutableLiveData() }

    /**
     * The live data of a conversation; the cached conversation is posted when it was read with
     * these sort settings (another sort needs a new read).
     */
    fun fetchSorted(conversationId: String, sortSettings: OWConversationSortSettings): MutableLiveData<Conversation> {
        val liveData = observers.getOrPut(conversationId) { ConversationLiveData() }
        conversations[conversationId]?.takeIf { it.first == sortSettings }?.let { liveData.postConversationCopy(it.second) }
        return liveData
    }

    /**
     * Stores a freshly read conversation, marking the comments the reader reported, and notifies. A first page
     * replaces the conversation (its read drops the held one first); a later page goes beneath the comments held,
     * and its offset and hasNext tell where the next page starts.
     */
    fun updateConversation(conversation: Conversation, sortSettings: OWConversationSortSettings) {
        for (comment in conversation.commentsMapper.values) {
            if (reportedComments[comment.id] == true) {
                comment.isReported = true
            }
        }
        // The list's rows: each comment of the read followed by its loaded replies, and theirs.
        val read = conversation.copy(commentsIds = conversation.commentsIds.flatMap { id ->
            val comment = conversation.commentsMapper[id]
            listOf(id) + collectComments(comment?.repliesIds.orEmpty(), conversation.commentsMapper, (comment?.depth ?: 0) + 1, emptyList(),
                comment?.commentUser?.displayName, conversation.users).map { it.id }
        }.toMutableList())
        val held = conversations[conversation.conversationId]?.second
        val stored = if (held == null) read else read.copy(
            commentsIds = (held.commentsIds + read.commentsIds.filter { it !in held.commentsIds }).toMutableList(),
            commentsMapper = LinkedHashMap(held.commentsMapper).apply { putAll(conversation.commentsMapper) },
            users = LinkedHashMap(held.users).apply { putAll(conversation.users) },
        )
        conversations[conversation.conversationId] = Pair(sortSettings, stored)
        notifyObserver(conversation.conversationId)
    }

    suspend fun clear(conversationId: String) {
        conversations.remove(conversationId)
        pendingComments.remove(conversationId)
        observers[conversationId]?.postConversationCopy(null)
    }

    /**
     * Applies the reader's vote to the cached comment at once (the request goes to the server
     * after): a like or dislike moves the reader's vote, a toggle takes it back.
     */
    fun queueRankComment(conversationId: String, request: RankCommentRequest) {
        val comment = conversations[conversationId]?.second?.commentsMapper?.get(request.messageId) ?: return
        val rank = comment.rank ?: Rank(0, 0, 0)
        var up = rank.ranksUp
        var down = rank.ranksDown
        val mine = when (request.operation) {
            RankOperation.RANK_LIKE -> {
                if (rank.rankedByCurrentUser == -1) down--
                if (rank.rankedByCurrentUser != 1) up++
                1
            }
            RankOperation.RANK_DISLIKE -> {
                if (rank.rankedByCurrentUser == 1) up--
                if (rank.rankedByCurrentUser != -1) down++
                -1
            }
            RankOperation.RANK_LIKE_TOGGLE -> {
                if (rank.rankedByCurrentUser == 1) up--
                0
            }
            RankOperation.RANK_DISLIKE_TOGGLE -> {
                if (rank.rankedByCurrentUser == -1) down--
                0
            }
        }
        comment.rank = Rank(mine, maxOf(down, 0), maxOf(up, 0))
        notifyObserver(conversationId)
    }

    /**
     * Takes a realtime update: with blitz on, comments that are neither shown nor pending yet are
     * held as pending (newest first, so the last is the oldest unread). Observers are notified.
     */
    suspend fun handleRealtimeData(conversationId: String, realtimeData: RealtimeData, availability: RealTimeAvailability) {
        if (availability.isBlitzEnabled) {
            val shown = conversations[conversationId]?.second?.commentsMapper
            val pending = pendingComments.getOrPut(conversationId) { mutableListOf() }
            for (comment in realtimeData.newMessages) {
                if (shown?.containsKey(comment.id) != true && pending.none { it.id == comment.id }) {
                    pending.add(0, comment)
                }
            }
        }
        notifyObserver(conversationId)
    }

    /**
     * The comments of [replies] (and, depth first, their own replies) that [acc] does not hold yet,
     * in display order: each gets its depth, its parent's user name and its user from [users].
     */
    fun collectComments(
        replies: List<String>,
        forStoring: Map<String, Comment>,
        depth: Int,
        acc: List<Comment>,
        activeParentUserName: String?,
        users: Map<String, User>,
    ): List<Comment> {
        val collected = mutableListOf<Comment>()
        for (id in replies) {
            val comment = forStoring[id] ?: continue
            if (acc.any { it.id == id } || collected.any { it.id == id }) continue
            comment.depth = depth
            comment.parentUserName = activeParentUserName
            comment.commentUser = comment.userId?.let { users[it] } ?: comment.commentUser
            collected.add(comment)
            comment.repliesIds?.let {
                collected.addAll(collectComments(it, forStoring, depth + 1, acc + collected, comment.commentUser?.displayName, users))
            }
        }
        return collected
    }

    companion object {
        /** Puts a copy of the comment, and of each of its replies, in the mapper under their ids. */
        fun insertCommentCopies(comment: Comment, commentsMapper: MutableMap<String, Comment>) {
            commentsMapper[comment.id] = comment.copy()
            for (reply in comment.replies) {
                insertCommentCopies(reply, commentsMapper)
            }
        }
    }
}
