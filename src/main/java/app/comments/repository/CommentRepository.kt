/*
 * Keeps comment state for conversations in two ConversationStore instances, a primary and a
 * secondary one, and picks one per call with selectCache from the isSecondarySource flag. Methods
 * turn a post id into the store key with getPostKey, edit the cached conversation's commentsMapper
 * (id to comment) and ordered commentsIds, and end with notifyObserver so observers see the
 * change. Server calls go through remoteDataSource.service: delete and mute call the server before
 * touching the cache, while rank and report change the cache first. Reported ids are kept as JSON
 * in preferences; applySortSettings loads them and reportComment saves them. Realtime updates and
 * pending new messages work only on the primary store.
 */
package app.comments.repository

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import exceptions.CommentNotFoundException
import exceptions.ConversationNotFoundException
import logging.Logger
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import landazo.core.preferences.StorageMode
import app.remote.CommentRemoteDataSource
import landaZo.core.data.remote.model.OWConversationSortSettings
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.remote.model.requests.MuteUserRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.RankInfo
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealtimeData
import storage.SharedPreferencesProvider
import conversation.realtime.ConversationLiveData
import conversation.realtime.ConversationStore
import kotlin.math.min
import kotlin.reflect.KClass

internal class CommentRepository(
    val remoteDataSource: CommentRemoteDataSource,
    @JvmField val cache: ConversationStore,
    private val secondaryCache: ConversationStore,
    val sharedPreferencesProvider: SharedPreferencesProvider
) {

    /**
     * Searches only the primary store, first its pending messages, then every cached conversation,
     * and returns the first comment whose id matches, or null.
     */
    fun findComment(commentId: String): Comment? {
        for (comment in cache.pendingMessages.values.flatten()) {
            if (comment.id == commentId) {
                return comment
            }
        }
        for (conversation in cache.conversations.values) {
            conversation.second.commentsMapper[commentId]?.let {
                return it
            }
        }
        return null
    }

    fun getComment(conversationId: String, commentId: String): Comment? {
        // Uses conversationId as the observers key as given, with no getPostKey mapping; when an
        // observer with a value exists, its mapper lookup is returned even if null.
        cache.observers[conversationId]?.value?.let {
            return it.commentsMapper[commentId]
        }
        return null
    }

    suspend fun getCloudinarySignature(apiUrl: String, cloudinaryBody: CloudinaryLoginRequest): String {
        val response = remoteDataSource.service.getCloudinarySignature(apiUrl, cloudinaryBody)
        return response.signature
    }

    /**
     * Created lazily per post key in the primary store's typingLiveData, so later calls for the
     * same post return the same instance.
     */
    fun getMutableConversationLiveData(postId: String): MutableLiveData<Conversation> =
        sharedPreferencesProvider.getPostKey(postId).let {
            cache.typingLiveData.getOrPut(it) { MutableLiveData() }
        }

    /**
     * getOrPut makes the observer on first request, so every caller for a post shares one
     * ConversationLiveData per store.
     */
    fun getConversationLiveData(postId: String, isSecondarySource: Boolean): ConversationLiveData =
        selectCache(isSecondarySource).observers.getOrPut(sharedPreferencesProvider.getPostKey(postId)) { ConversationLiveData() }

    suspend fun getShareLink(apiUrl: String, request: ActionCommentRequest): String {
        val response = remoteDataSource.service.getShareLink(apiUrl, request)
        return response.reference
    }

    suspend fun getCommentStatus(apiUrl: String, commentId: String): CommentStatus {
        val response = remoteDataSource.service.getCommentStatus(apiUrl, commentId)
        // The status comes from the "status" entry of the response map, converted by
        // CommentStatus.getCommentStatus.
        return CommentStatus.getCommentStatus(response["status"])
    }

    fun addComment(
        spotId: String,
        newComment: Comment,
        isSecondarySource: Boolean
    ) {
        val cache = selectCache(isSecondarySource)
        val conversationId = sharedPreferencesProvider.getPostKey(spotId)
        // Throws ConversationNotFoundException when the conversation isn't in the selected store.
        val commentsMapper = cache.conversations[conversationId]?.second?.commentsMapper
            ?: throw ConversationNotFoundException(conversationId)

        ConversationStore.insertCommentCopies(newComment, commentsMapper)

        // A copy with repliesShownAmount = 0 is stored under the comment's id after
        // insertCommentCopies runs, replacing any entry already there; commentsIds isn't changed
        // here.
        val commentNew = newComment.copy().apply { repliesShownAmount = 0 }
        commentsMapper[commentNew.id] = commentNew

        cache.notifyObserver(conversationId)
    }

    fun updateComment(
        spotId: String,
        prevComment: Comment,
        isSecondarySource: Boolean
    ) {
        val cache = selectCache(isSecondarySource)

        val conversationId = sharedPreferencesProvider.getPostKey(spotId)
        // The passed instance itself is stored, not a copy; if the conversation is missing nothing
        // is stored but observers are still notified.
        cache.conversations[conversationId]?.second?.commentsMapper?.put(
            prevComment.id,
            prevComment
        )

        cache.notifyObserver(conversationId)
    }

    suspend fun deleteComment(postId: String, request: ActionCommentRequest, isSecondarySource: Boolean) {
        // The server call comes first, so if it throws, the cache is left as it was.
        remoteDataSource.service.deleteComment(postId, request)

        val cache = selectCache(isSecondarySource)
        val conversationId = sharedPreferencesProvider.getPostKey(postId)
        val prevComment = request.messageId

        val conversation = cache.conversations[conversationId]?.second
            ?: throw ConversationNotFoundException(conversationId)

        val commentsIds = conversation.commentsIds
        val commentsMapper = conversation.commentsMapper

        // The index is used only to check that the id is in the list; a missing id throws
        // CommentNotFoundException.
        val deletedIndex = commentsIds.indexOf(prevComment)
        if (deletedIndex < 0) {
            throw CommentNotFoundException(
                prevComment,
                conversationId
            )
        }

        // The id stays in commentsIds, so the comment keeps its place in the list as a copy
        // flagged deleted with status DELETED.
        commentsMapper[prevComment]?.run {
            commentsMapper[prevComment] =
                copy(deleted = true, status = CommentStatus.DELETED)
        }

        // Nothing happens if messagesCount is null; otherwise it drops by one and never goes below
        // 0, e.g. 1 becomes 0 and 0 also stays 0.
        cache.conversations[conversationId]?.second?.messagesCount?.run {
            val newCount = minus(1)
            cache.conversations[conversationId]?.second?.messagesCount =
                if (newCount >= 1) newCount else 0
        }

        cache.notifyObserver(conversationId)
    }

    fun loadReplies(
        spotId: String,
        prevComment: Comment,
        isSecondarySource: Boolean
    ) {
        val cache = selectCache(isSecondarySource)
        val conversationId = sharedPreferencesProvider.getPostKey(spotId)
        val conversation =
            cache.conversations[conversationId]?.second ?: throw ConversationNotFoundException(conversationId)

        val commentsIds = conversation.commentsIds
        val commentsMapper = conversation.commentsMapper

        val commentIndex = commentsIds.indexOf(prevComment.id)
        // The target is the total shown, not the increment: with 3 shown and 12 loaded it is 3 +
        // min(9, 5) = 8.
        val newRepliesAmount: Int = (prevComment.repliesShownAmount
                + min(prevComment.getAlreadyLoadedCommentRepliesSize() - prevComment.repliesShownAmount, REPLY_ADD_MORE))

        // The scan unhides up to the full target, so in the example the first 8 replies after the
        // parent are shown, including the 3 already visible.
        var newRepliesRemaining = newRepliesAmount
        // Replies are looked for only after the parent's position; if the parent id isn't in
        // commentsIds, indexOf gives -1 and the scan starts at 0.
        val range: IntRange = (commentIndex + 1).until(commentsIds.size)
        for (j in range) {

            val commentId: String? = commentsIds[j]
            val loadMoreComment: Comment? = commentsMapper[commentId]
            // Skips ids with no mapped comment or not among the parent's direct repliesIds; if
            // repliesIds is null, every entry is skipped.
            if (loadMoreComment?.let { prevComment.repliesIds?.contains(it.id) } != true) {
                continue
            }

            // shows the reply while the amount of replies to add isn't used up
            if (newRepliesRemaining > 0) {
                val loadMoreCommentNew = loadMoreComment.copy(isHide = false)
                commentsMapper[loadMoreCommentNew.id] = loadMoreCommentNew
                newRepliesRemaining--
            } else {
                break
            }
        }

        // Stores a fresh copy of prevComment with repliesShownAmount set to newRepliesAmount,
        // replacing the mapped instance under its id.
        prevComment.copy().apply { repliesShownAmount = newRepliesAmount; commentsMapper[id] = this }

        cache.notifyObserver(conversationId)
    }

    /** Hides the comment's replies, and theirs, in the list (loadReplies shows its replies again). */
    fun hideReplies(spotId: String, prevComment: Comment, isSecondarySource: Boolean) {
        val cache = selectCache(isSecondarySource)
        val conversationId = sharedPreferencesProvider.getPostKey(spotId)
        val commentsMapper = cache.conversations[conversationId]?.second?.commentsMapper
            ?: throw ConversationNotFoundException(conversationId)
        // Each reply is replaced by a hidden copy and the function recurses into that reply's own
        // repliesIds, so the whole subtree is hidden; ids with no mapped comment stop that branch.
        fun hide(repliesIds: List<String>?) {
            for (id in repliesIds.orEmpty()) commentsMapper[id]?.let { commentsMapper[id] = it.copy(isHide = true); hide(it.repliesIds) }
        }
        // Starts from the repliesIds of the passed instance, not the one currently in the mapper.
        hide(prevComment.repliesIds)
        cache.notifyObserver(conversationId)
    }

    suspend fun clearConversation(conversationId: String) {
        // The argument goes through getPostKey like the post ids elsewhere, and both stores are
        // cleared for that key.
        val key = sharedPreferencesProvider.getPostKey(conversationId)
        cache.clear(key)
        secondaryCache.clear(sharedPreferencesProvider.getPostKey(conversationId))
    }

    suspend fun muteUser(postId: String, userIdUrlBody: MuteUserRequest, isSecondarySource: Boolean) {
        // The mute is sent to the server first; a failure throws before any cached comment
        // changes.
        remoteDataSource.service.muteUser(postId, userIdUrlBody)

        val cache = selectCache(isSecondarySource)
        val conversationId = sharedPreferencesProvider.getPostKey(postId)
        val muteUserId = userIdUrlBody.userId

        val commentsMapper = cache.conversations[conversationId]?.second?.commentsMapper
            ?: throw ConversationNotFoundException(conversationId)

        // Flags the user in place on each matching comment's commentUser object rather than
        // storing copies.
        commentsMapper.forEach {
            val commentUser = it.value.commentUser
            if (commentUser != null && commentUser.id == muteUserId) {
                commentUser.isMuted = true
            }
        }

        cache.notifyObserver(conversationId)
    }

    /**
     * Queues the rank of the comment in [request] in the selected cache, logging any failure,
     * then sends the rank to the server and returns the rank info of its response.
     *
     * @param postId post id of the conversation
     * @param request request instance for comment ranking operation
     */
    suspend fun rankComment(postId: String, request: RankCommentRequest, isSecondarySource: Boolean): RankInfo {
        // A failure while queueing the rank locally is only logged, so the server request is still
        // sent; errors from the server call propagate.
        try {
            selectCache(isSecondarySource)
                .queueRankComment(sharedPreferencesProvider.getPostKey(postId), request)
        } catch (t: Throwable) {
            Logger.error("error: ${t.message}", t)
        }

        return remoteDataSource.service.rankComment(postId, request).rankInfo
    }

    /**
     * Loads the stored reported comments into the selected cache and updates its conversation
     * with the given sort settings.
     */
    suspend fun applySortSettings(
        conversation: Conversation,
        sort: OWConversationSortSettings,
        isSecondarySource: Boolean
    ) {
        val cache = selectCache(isSecondarySource)

        // reads the stored value of REPORTED_COMMENTS, decrypting it when local encryption is used
        val preferencesManager = sharedPreferencesProvider as SharedPreferencesManager
        val cacheKey = CacheKey.REPORTED_COMMENTS
        val isEncrypted = cacheKey.isEncrypted
        val sharedPreferences: SharedPreferences =
            if (isEncrypted) preferencesManager.encryptedPreferences else preferencesManager.preferences
        val key = cacheKey.key
        val valueType: KClass<*> = String::class
        val storedValue: Any? =
            if (isEncrypted && preferencesManager.storageMode == StorageMode.LOCAL_ENCRYPTION) {
                preferencesManager.getDecrypted(cacheKey, "")
            } else {
                when (valueType) {
                    // With valueType fixed to String::class, this branch runs and reads the string
                    // with an empty default.
                    String::class -> sharedPreferences.getString(key, "")
                    Int::class -> sharedPreferences.getInt(key, "" as Int)
                    Boolean::class -> sharedPreferences.getBoolean(key, "" as Boolean)
                    Float::class -> sharedPreferences.getFloat(key, "" as Float)
                    Long::class -> sharedPreferences.getLong(key, "" as Long)
                    else -> null
                }
            }
        // The stored value is expected to be a String; a null here makes the cast throw.
        val json = storedValue as String
        // Any parse or cast failure falls back to an empty map, so a missing or malformed stored
        // value gives an empty reported set.
        val reportedComments: HashMap<String, Boolean> = try {
            @Suppress("UNCHECKED_CAST")
            Gson().fromJson(json, HashMap::class.java) as HashMap<String, Boolean>
        } catch (e: Exception) {
            HashMap()
        }

        // The reported map is replaced before updateConversation is called with the new sort.
        cache.reportedComments = reportedComments
        cache.updateConversation(conversation, sort)
    }

    /**
     * Marks the comment in [request] as reported in the selected cache, stores the reported
     * comments encrypted and sends the report to the server.
     *
     * @param postId post id of the conversation
     * @param request request instance holding the reported comment id
     */
    suspend fun reportComment(postId: String, request: ActionCommentRequest, isSecondarySource: Boolean): String {
        val cache = selectCache(isSecondarySource)
        val conversationId = sharedPreferencesProvider.getPostKey(postId)
        val commentId = request.messageId
        // If the comment isn't cached, nothing is marked or saved, but observers are notified and
        // the server is still called.
        val comment = cache.conversations[conversationId]?.second?.commentsMapper?.get(commentId)
        comment?.let {
            cache.reportedComments[commentId] = true
            // The flag is set in place on the cached comment instance.
            it.isReported = true
            val reportedComments = cache.reportedComments
            try {
                // The whole map is saved each time; a save failure is logged and the report still
                // goes on.
                val serialized = Gson().toJson(reportedComments)
                sharedPreferencesProvider.save(CacheKey.REPORTED_COMMENTS, serialized, encrypted = true)
            } catch (e: Exception) {
                Logger.error(e.message.orEmpty(), e)
            }
        }

        // Observers see the local report before the server answers, and a server failure leaves
        // the local mark in place.
        cache.notifyObserver(conversationId)

        return remoteDataSource.service.reportComment(postId, request).id
    }

    /**
     * Works on the primary store only and throws ConversationNotFoundException if the conversation
     * isn't cached.
     */
    suspend fun updateRealtimeData(postId: String, realTimeData: RealtimeData, availability: RealTimeAvailability) {
        val conversationId = sharedPreferencesProvider.getPostKey(postId)

        cache.conversations[conversationId]?.second?.apply {
            // The count becomes comments plus replies, e.g. 10 + 4 = 14, and is set before
            // handleRealtimeData runs.
            messagesCount = realTimeData.commentsCount + realTimeData.repliesCount
        }?.also {
            cache.handleRealtimeData(conversationId, realTimeData, availability)
        } ?: throw ConversationNotFoundException(conversationId)

        // Read again after handleRealtimeData so the users and comments it may have changed are
        // used below.
        val conversation = cache.conversations[conversationId]?.second
            ?: throw ConversationNotFoundException(conversationId)
        val users = conversation.users

        /* collects the online state of the users of new messages, updated messages and online users. */
        val map: MutableMap<String?, Boolean> = mutableMapOf()
        realTimeData.newMessages.forEach {
            // Authors of new messages keep their known online state, defaulting to true when the
            // user isn't in users.
            it.userId.let { userId -> map[userId] = users[it.userId]?.online ?: true }
        }
        // Later loops overwrite earlier entries, so authors of updated messages and listed online
        // users end up true.
        realTimeData.updatedMessagesList.forEach {
            it.userId?.let { id ->
                    map[id] = true
            }
        }
        realTimeData.onlineUsers.forEach {
            map[it.id] = true
        }

        // Each cached comment whose author is in the map gets that online state; its rank counts
        // come from a matching updated message, with 0 for missing values, and a null rank stays
        // null.
        for ((_, value) in conversation.commentsMapper) {
            map[value.userId]?.let { value.commentUser?.online = it }
            realTimeData.updatedMessagesList.firstOrNull {
                it.id == value.id
            }?.let { updatedComment ->
                value.rank = value.rank?.copy(
                    ranksUp = updatedComment.rank?.ranksUp ?: 0,
                    ranksDown = updatedComment.rank?.ranksDown ?: 0
                )
            }
        }
    }

    /**
     * Moves the post's pending new comments (held newest first by the cache's handleRealtimeData) to the top of
     * its cached conversation, flagged as new, and notifies the conversation's observers.
     */
    fun addNewMessages(postId: String) {
        val conversationId = sharedPreferencesProvider.getPostKey(postId)
        // Returns silently when the conversation isn't cached; pending messages are removed only
        // after the conversation is found.
        val conversation = cache.conversations[conversationId]?.second ?: return
        val pending = cache.pendingMessages.remove(conversationId) ?: return
        // Going oldest first and inserting each at index 0 leaves the newest on top, e.g. pending
        // [c3, c2, c1] ends as c3, c2, c1 at the start of the list.
        for (comment in pending.asReversed()) {
            comment.isNewBlitzComment = true
            ConversationStore.insertCommentCopies(comment, conversation.commentsMapper)
            // Removing the id first keeps an already listed comment from appearing twice.
            conversation.commentsIds.remove(comment.id)
            conversation.commentsIds.add(0, comment.id)
        }
        cache.notifyObserver(conversationId)
    }

    fun selectCache(isSecondarySource: Boolean): ConversationStore =
        if (isSecondarySource) {
            secondaryCache
        } else {
            cache
        }

    companion object {
        /**
         * The most replies one loadReplies call adds to those already shown.
         */
        private const val REPLY_ADD_MORE = 5
    }
}
