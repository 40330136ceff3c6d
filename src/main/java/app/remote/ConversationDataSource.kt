/*
 * Converts the conversation service's remote responses into domain models for the comment screen:
 * filter tabs, a full conversation read and a realtime update poll. Each public method makes one
 * service call and maps the result in place. Only the filter-tab read wraps failures into a
 * LandaZoResponse; the conversation and realtime reads let service errors reach the caller. The
 * realtime read takes every per-conversation value from maps keyed by the conversation id, so
 * entries under other ids are ignored.
 */
package app.remote

import api.ConversationService
import app.contenttype.toContents
import com.google.android.gms.internal.measurement.q0_2
import exceptions.MappingException
import mapper.CommentRemoteMapper
import mapper.CommentTreeFlattener

import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.requests.RealtimeRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.FilterTabType
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.OnlineViewingUsers
import landaZo.core.domain.model.Rank
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.model.User
import landazo.core.preferences.SharedPreferencesManager

/**
 * Holds only the service reference and caches nothing, so every call goes to the service again.
 */
internal class ConversationDataSource(
    val api: ConversationService,
) {

    // ---------------------------------------------------------------------------------------------
    // region FILTER tabs
    // ---------------------------------------------------------------------------------------------
    suspend fun fetchFilterTabs(conversationId: String): LandaZoResponse<List<Tab.ConversationFilter>> {
        // Any exception from the call or the mapping becomes an Error result instead of being
        // thrown, so callers must check which response type they got.
        return try {
            val result = api.getFilterTabs(conversationId)
            val tabs =
                result.tabs.map {
                    // Each remote tab's id is kept twice, once raw and once parsed through
                    // FilterTabType.fromValue, followed by its label, count and sort options in
                    // positional order.
                    Tab.ConversationFilter(
                        it.id,
                        FilterTabType.fromValue(it.id),
                        it.label,
                        it.count,
                        it.sortOptions,
                    )
                }
            LandaZoResponse.Success(tabs)
        } catch (e: Exception) {
            LandaZoResponse.Error(e)
        }
    }
    // endregion

    // ---------------------------------------------------------------------------------------------
    // region READ conversation
    // ---------------------------------------------------------------------------------------------
    suspend fun getConversation(postId: String, request: ReadConversationRequest): Conversation =
        readConversation(postId, request)

    /**
     * Reads one conversation and builds the domain Conversation. Errors from the service call are
     * not caught here. getConversation forwards its postId here as the conversation id.
     */
    suspend fun readConversation(
        conversationId: String,
        request: ReadConversationRequest,
    ): Conversation {
        return api.readConversation(conversationId, request).let { response ->
            val realConversation = response.conversation
            // commentsIds holds only the ids of the top-level comment list, in server order, while
            // commentsMapper is filled by CommentTreeFlattener from that same list.
            val conversation =
                response.conversation.let { conversation ->
                    Conversation(
                        commentsIds = conversation.comments.map { it.id }.toMutableList(),
                        commentsMapper =
                        linkedMapOf<String, Comment>().apply {
                            // A linked map keeps entries in the order the flattener inserts them,
                            // so iterating it follows that order.
                            CommentTreeFlattener.flatten(conversation.comments, this)
                        },
                        conversationId = conversation.conversationId,
                        hasNext = conversation.hasNext,
                        maxDepth = conversation.maxDepth,
                        messagesCount = conversation.messagesCount,
                        offset = conversation.offset,
                        sortBy = conversation.sortBy,
                        users =
                        conversation.users.map { Pair(it.key, q0_2.d(it.value)) }.toMap().toMutableMap(),
                        currentUser = response.user?.let { q0_2.d(it) },
                        extractData =
                        response.extractData?.let {
                            // A failure while building the extract data turns it into null rather
                            // than failing the whole read, and an absent extractData is null as
                            // well.
                            try {
                                ExtractData(
                                    description = it.description,
                                    height = it.height,
                                    thumbnailUrl = it.thumbnailUrl,
                                    title = it.title,
                                    url = it.url,
                                    width = it.width,
                                )
                            } catch (ex: Exception) {
                                null
                            }
                        },
                        communityQuestion = conversation.communityQuestion,
                        readOnly = realConversation.readOnly,
                    )
                }
            conversation
        }
    }
    // endregion

    // ---------------------------------------------------------------------------------------------
    // region REALTIME
    // ---------------------------------------------------------------------------------------------

    /** The realtime read under the use cases' names, sent with the reader's authorization (the session's stored token, as every call sends it). */
    suspend fun getRealtimeData(postId: String, conversationId: String, timestamp: Long, userId: String?): RealtimeData =
        fetchRealtimeData(SharedPreferencesManager.current?.getAuthToken().orEmpty(), conversationId, timestamp, userId.orEmpty())

    /**
     * Polls realtime changes for one conversation and gathers counts, typing, online users and
     * messages into one RealtimeData. numberOfUpdates is sent as the request's timestamp.
     */
    suspend fun fetchRealtimeData(
        authorizationHeader: String,
        conversationId: String,
        numberOfUpdates: Long,
        myUserId: String,
    ): RealtimeData {
        val realtimeData =
            api.getRealtimeData(
                authorizationHeader,
                RealtimeRequest(conversationId, timestamp = numberOfUpdates),
            )
        // Both counts come from the first entry under this conversation id. With no data, no entry
        // or an empty list, they fall back to 0.
        val commentsCount = realtimeData.data?.messagesCount?.get(conversationId)?.firstOrNull()?.commentsCount ?: 0
        val repliesCount = realtimeData.data?.messagesCount?.get(conversationId)?.firstOrNull()?.repliesCount ?: 0
        val typingUsersRemote = realtimeData.data?.typingUsers?.get(conversationId)
        // This is true when any typing entry lists myUserId, and null when there is no typing
        // data. From getRealtimeData, a null user id arrives as an empty string, which only
        // matches entries whose userId is empty.
        val commentId =
            typingUsersRemote?.map { it.users ?: emptyList() }?.flatten()?.any { it?.userId == myUserId }
        // The current user is left out of the overall typing count, which never drops below zero here.
        val numberOfParticipants =
            typingUsersRemote
                ?.firstOrNull { it.key?.lowercase() == "overall" }
                ?.count
                ?.let {
                    // Example: an overall count of 3 with the current user typing gives 2, a count
                    // of 0 stays 0, and 3 without the current user stays 3. The "overall" key is
                    // matched without regard to case.
                    if (commentId == true && it > 0) {
                        it - 1
                    } else {
                        it
                    }
                } ?: 0

        val updatedMessages =
            realtimeData.data?.updatedMessages?.get(conversationId)?.mapNotNull {
                // A comment that throws MappingException is skipped so the others still arrive;
                // any other exception ends the whole call.
                try {
                    CommentRemoteMapper.toComment(it)
                } catch (e: MappingException) {
                    null
                }
            } ?: emptyList()
        val participants =
            realtimeData.data
                ?.onlineUsers
                ?.get(conversationId)
                ?.map {
                    // Online users are built positionally: five flags set to false, the
                    // second-to-last argument true and the last null. These fixed values are the
                    // same for every online user.
                    User(
                        it.displayName,
                        it.userId,
                        it.imageId,
                        false,
                        false,
                        false,
                        false,
                        false,
                        it.registered,
                        it.userName,
                        true,
                        null,
                    )
                } ?: emptyList()
        // Only the first viewing-count entry is used, and a missing one reports 0 viewers.
        val numberOfOnlineUsers =
            realtimeData.data?.onlineViewingUsers?.get(conversationId)?.firstOrNull()?.let {
                OnlineViewingUsers(it.count)
            } ?: OnlineViewingUsers(0)
        // This stays null when absent and becomes an empty list when the result is assembled.
        val newMessages = realtimeData.data?.newMessages?.get(conversationId)
        val nextFetchTime = realtimeData.nextFetchTime
        val serverTime = realtimeData.serverTime
        return RealtimeData(
            commentsCount = commentsCount,
            repliesCount = repliesCount,
            typingCount = numberOfParticipants,
            nextFetchTime = nextFetchTime,
            serverTime = serverTime,
            updatedMessagesList = updatedMessages,
            onlineUsers = participants,
            onlineViewingUsers = numberOfOnlineUsers,
            newMessages =
            newMessages?.map {
                // New messages are mapped field by field here; CommentRemoteMapper is used only to
                // get each reply's id, and a reply that fails mapping is not caught and ends the
                // call. The author is looked up by userId in the message's own users map and is
                // null if absent. Labels exist only when additionalData carries them.
                Comment(
                    content = it.content.toContents(),
                    deleted = it.deleted,
                    depth = it.depth,
                    edited = it.edited,
                    id = it.id,
                    hasNext = it.hasNext,
                    offset = it.offset,
                    parentId = it.parentId,
                    rank =
                    it.rank?.let { remoteRank ->
                        Rank(
                            remoteRank.rankedByCurrentUser,
                            remoteRank.ranksDown,
                            remoteRank.ranksUp,
                        )
                    },
                    repliesIds = it.replies?.map { reply -> CommentRemoteMapper.toComment(reply).id }?.toMutableList(),
                    repliesCount = it.repliesCount,
                    totalRepliesCount = it.totalRepliesCount,
                    rootComment = it.rootComment,
                    status = CommentStatus.getCommentStatus(it.status),
                    time = it.time,
                    userId = it.userId,
                    writtenAt = it.writtenAt,
                    published = it.published,
                    commentUser = it.users[it.userId]?.let { userRemote -> q0_2.d(userRemote) },
                    labels = it.additionalData?.labels?.let { labels -> CommentLabels(labels.section, labels.ids) },
                )
            } ?: emptyList(),
        )
    }

    // endregion
}
