/*
 * Sends a composed comment to the backend as either a new comment or an edit, then waits for its
 * moderation status and merges the result into the local conversation cache. submitComment builds
 * a request from MessageComposeParams and calls the remote data source. It fills in client-side
 * fields on the returned Comment and calls pollCommentStatus. Depending on that status and on
 * whether it is an edit, the comment is inserted into the cache, held as pending, or replaced in
 * place. The final Comment is also emitted on a per-post flow in ResultCache.cache.
 */
package app.comments2

import analytics.EventType
import app.async.ResultCache
import context.CoroutineBase
import exceptions.ConversationNotFoundException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.Logger
import app.contenttype.toRemote
import storage.SharedPreferencesProvider
import app.comments.repository.CommentRepository
import landaZo.core.data.remote.model.MetaData
import landaZo.core.data.remote.model.Reply
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.model.AdditionalCommentData
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.Rank

/**
 * Holds no state of its own; every cache or preference it touches belongs to the injected
 * repository and provider, so concurrent submissions for one post mutate the same conversation
 * lists.
 */
internal class CommentSubmitter(
    private val commentRepository: CommentRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val sendEventUseCase: AnalyticsTracker,
) : CoroutineBase() {
    /**
     * Submits a comment to backend
     * @param commentInput - [MessageComposeParams] object contains the comment data:
     * i.e. messageId that indicates the comment is an edit and more.
     * @return Comment object
     */
    suspend fun submitComment(commentInput: MessageComposeParams): Comment {
        // For guests, the stored nickname takes precedence. With GUEST_CAN_POST and nickname
        // "Kim", displayName becomes "Kim". With GUEST_CAN_POST_WITH_NICKNAME and an empty
        // nickname, the user's existing displayName is kept. A null user stays null, so no display
        // name reaches the request metadata.
        val user = commentInput.user
            ?.let {
                val userToReturn = if (
                    commentInput.registrationState
                    == UserRegistrationState.GUEST_CAN_POST
                    && sharedPreferencesProvider.getNickname().isNotEmpty()
                ) {
                    it.copy(displayName = sharedPreferencesProvider.getNickname())
                } else if (
                    commentInput.registrationState
                    == UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME
                ) {
                    it.copy(
                        displayName = if (sharedPreferencesProvider.getNickname().isNotEmpty()) {
                            sharedPreferencesProvider.getNickname()
                        } else {
                            it.displayName
                        },
                    )
                } else {
                    it.copy(displayName = it.displayName)
                }
                userToReturn
            }
        val parentId = commentInput.replyInfo?.parentId
        val conversationId = commentInput.replyInfo?.conversationId
        var commentResponse: Comment? = null

        val messageContents = commentInput.messageContent
        // Media-like parts are collected first and the text part is added last, so the request
        // content lists attachments and mentions ahead of the text.
        val mentionedContents = messageContents
            .filter {
                it.type == ContentType.IMAGE ||
                    it.type == ContentType.ANIMATION ||
                    it.type == ContentType.PREVIEW_LINK
            }
            .map { it.toRemote() }
            .toMutableSet()

        // Only the first TEXT part is used; mention placeholders are spliced into its text below.
        var messageContent = messageContents.find { it.type == ContentType.TEXT }
        // Flattens every part's index ranges into (range, part) pairs; a part whose indexes is
        // null contributes nothing.
        val createdContents = mutableListOf<Pair<Pair<Int, Int>, Content>>()
        messageContents.forEach {
            createdContents.addAll(
                it.indexes?.map { indexes -> Pair(indexes, it) } ?: emptyList(),
            )
        }
        // Pairs are processed from the highest start offset down so that each replacement leaves
        // earlier offsets valid. For "hi Ann and Bob" with ranges (3,6) and (11,14), Bob is
        // replaced first, and (3,6) still points at Ann. replaceRange treats the second value as
        // exclusive.
        createdContents
            .sortedWith(compareBy { it.first.first })
            .reversed()
            .forEach { content ->
                if (content.second.type == ContentType.USER_MENTION) {
                    mentionedContents.add(content.second.toRemote())
                    // A mention without an id is still sent as content but leaves the text
                    // unchanged.
                    content.second.id?.let { personId ->
                        messageContent =
                            messageContent?.copy(
                                text = messageContent?.text?.replaceRange(
                                    content.first.first,
                                    content.first.second,
                                    "@{\"id\": \"$personId\"}",
                                ),
                            )
                    }
                }
            }
        messageContent?.let { mentionedContents.add(it.toRemote()) }

        // The display name goes into metadata only when the user is explicitly unregistered; a
        // registered or null user sends null.
        val createCommentRequest =
            CreateCommentRequest(
                parentId = parentId,
                conversationId = conversationId,
                content = mentionedContents.toList(),
                metadata =
                MetaData(
                    displayName = if (user?.registered == false) user.displayName else null,
                    replyTo = commentInput.replyInfo?.replyToId?.let { replyId -> Reply(replyId) },
                    appBundleId = commentInput.appId,
                ),
                additionalData = commentInput.labels?.let { AdditionalCommentData(it) },
            )

        // A non-null messageId means an edit of an existing comment, sent through editComment with
        // the same fields plus messageId. Otherwise the prepared create request is sent. The let
        // block yields Unit, so run executes only when messageId is null.
        commentInput.messageId?.let { messageId ->
            commentResponse = commentRepository.remoteDataSource.editComment(
                commentInput.postId,
                EditCommentRequest(
                    parentId = parentId,
                    conversationId = conversationId,
                    content = mentionedContents.toList(),
                    metadata =
                    MetaData(
                        displayName = if (user?.registered == false) user.displayName else null,
                        replyTo = commentInput.replyInfo?.replyToId?.let { replyId -> Reply(replyId) },
                        appBundleId = commentInput.appId,
                    ),
                    messageId = messageId,
                    additionalData = commentInput.labels?.let { AdditionalCommentData(it) },
                ),
            )
        } ?: run {
            commentResponse = commentRepository.remoteDataSource.createComment(
                commentInput.postId,
                request = createCommentRequest,
            )
        }

        // Looks up the cached version of the returned comment so its reply counters and reply ids
        // can be carried over. requireNotNull throws if the backend response has no id.
        val oldComment =
            conversationId
                ?.let {
                    commentRepository.getComment(
                        conversationId = conversationId,
                        commentId = requireNotNull(commentResponse?.id),
                    )
                }

        // The response is enriched locally because the cache and UI read these fields. parentId
        // prefers the replied-to comment over the thread root. writtenAt is epoch seconds, for
        // example 1700000000123 ms gives 1700000000.0. depth defaults to 0 for top-level comments.
        commentResponse?.let {
            commentInput.replyInfo?.parentId?.let { rootId -> it.rootComment = rootId }
            commentInput.user?.id?.let { userId -> it.userId = userId }
            it.parentId = commentInput.replyInfo?.replyToId ?: commentInput.replyInfo?.parentId
            it.writtenAt = (System.currentTimeMillis() / 1000).toDouble()
            it.depth = commentInput.replyInfo?.commentLevel ?: 0
            it.rank = Rank(0, 0, 0)
            if (it.repliesIds == null) {
                it.repliesIds = mutableListOf()
            }
            it.parentUserName = commentInput.replyInfo?.commentCreatorName
            it.commentUser = user
            it.labels = commentInput.labels
            it.edited = (commentInput.messageId != null)
            oldComment?.let { comment ->
                it.repliesCount = comment.repliesCount
                it.totalRepliesCount = comment.totalRepliesCount
                it.repliesIds = comment.repliesIds
            }
        }

        // Status is polled only after the create or edit call has returned an id, and it is
        // written onto the response before the cache branch below reads isAutoRejected.
        val commentStatus = pollCommentStatus(
            commentInput = commentInput,
            postId = commentInput.postId,
            commentId = requireNotNull(commentResponse?.id),
        )
        commentResponse?.status = commentStatus

        // Only a new comment that was not auto-rejected is inserted into the cache; edits and
        // auto-rejected comments take the else branch.
        if (commentResponse?.isAutoRejected() == false &&
            commentResponse?.edited == false
        ) {
            val comment = requireNotNull(commentResponse)
            val conversationStore = commentRepository.selectCache(commentInput.isReadOnly)
            val preferencesProvider = commentRepository.sharedPreferencesProvider
            // A reply, identified by a non-null parentId in replyInfo.
            if (commentInput.replyInfo?.parentId != null) {
                // Refresh the author on every cached comment written by the same user
                val commentUser = comment.commentUser
                // Every cached comment by the same author id gets the freshly built user object,
                // so a changed guest nickname shows consistently.
                val userConversationId = preferencesProvider.getConversationId(commentInput.postId)
                val cachedComments =
                    conversationStore.conversations[userConversationId]?.second?.commentsMapper ?: emptyMap()
                for ((_, cachedComment) in cachedComments) {
                    if (cachedComment.commentUser?.id == commentUser?.id) {
                        cachedComment.commentUser = commentUser
                    }
                }

                val countConversationId = preferencesProvider.getConversationId(commentInput.postId)
                conversationStore.conversations[countConversationId]?.second?.let { conversation ->
                    conversation.messagesCount = conversation.messagesCount + 1
                }

                // Insert the reply right after its parent and update the parent's counters
                val replyConversationId = preferencesProvider.getConversationId(commentInput.postId)
                // Unlike the steps above, which skip silently, this step throws
                // ConversationNotFoundException when the post's conversation is not cached.
                val conversation = conversationStore.conversations[replyConversationId]?.second
                    ?: throw ConversationNotFoundException(replyConversationId)
                val commentsIds = conversation.commentsIds
                val commentsMapper = conversation.commentsMapper
                val parentComment = commentsMapper[comment.parentId]
                // The reply goes right after its parent. With ids [a, p, b] and parent p at index
                // 1, the result is [a, p, new, b]. If the parent is not found, indexOf gives -1
                // and the reply is inserted at index 0.
                val insertIndex = commentsIds.indexOf(parentComment?.id) + 1
                parentComment?.repliesIds?.add(0, comment.id)
                // The parent's offset, repliesCount, totalRepliesCount and repliesShownAmount each
                // grow by one, and the updated copy replaces it in the mapper under the same id.
                val updatedParent = parentComment?.copy(
                    offset = parentComment.offset + 1,
                    repliesCount = parentComment.repliesCount + 1,
                    totalRepliesCount = parentComment.totalRepliesCount + 1,
                )?.also { it.repliesShownAmount = it.repliesShownAmount + 1 }
                updatedParent?.let { commentsMapper[it.id] = it }
                commentsIds.add(insertIndex, comment.id)
                commentsMapper[comment.id] = comment
                // Listeners are notified only after ids and mapper are both updated, so they never
                // see an id without its comment.
                conversationStore.notifyConversationChanged(replyConversationId)
            } else {
                val topConversationId = preferencesProvider.getConversationId(commentInput.postId)
                val conversation = conversationStore.conversations[topConversationId]?.second
                val commentsIds = conversation?.commentsIds ?: mutableListOf()
                val commentsMapper = conversation?.commentsMapper ?: mutableMapOf()
                // A missing conversation or filter tab is treated as the default tab.
                val filterTabId = conversationStore.conversations[topConversationId]?.first?.filterTabId
                    ?: Tab.ConversationFilter.DEFAULT_TAB.id
                if (filterTabId != Tab.ConversationFilter.DEFAULT_TAB.id) {
                    // Comments posted while another filter tab is shown are held back
                    val pendingComments =
                        conversationStore.pendingComments[topConversationId] ?: mutableListOf()
                    // Newest first: the comment is placed at the front of the pending list for
                    // this conversation.
                    pendingComments.add(0, comment)
                    conversationStore.pendingComments[topConversationId] = pendingComments
                } else {
                    val commentUser = comment.commentUser
                    val comments = commentsMapper.values.toList()
                    for (existingComment in comments) {
                        if (existingComment.commentUser?.id == commentUser?.id) {
                            existingComment.commentUser = commentUser
                        }
                    }
                    // Top-level comments are placed at the front of the list, and messagesCount
                    // grows by one only when the conversation is cached.
                    commentsIds.add(0, comment.id)
                    commentsMapper[comment.id] = comment
                    conversationStore.conversations[topConversationId]?.second?.let { storedConversation ->
                        storedConversation.messagesCount = storedConversation.messagesCount + 1
                    }
                    conversationStore.notifyConversationChanged(topConversationId)
                }
            }
        } else {
            // The COMMENT_EDITED event is sent for every response reaching this branch; the cached
            // copy is replaced only when messageId is set.
            sendEventUseCase.trackEvent(
                EventType.COMMENT_EDITED,
                PostParams(commentInput.postId),
            )
            commentInput.messageId?.let {
                commentRepository.updateComment(
                    spotId = commentInput.postId,
                    prevComment = requireNotNull(commentResponse),
                    isSecondarySource = commentInput.isReadOnly,
                )
            }
        }

        // Keeps one flow per postId, created on first use. tryEmit never suspends. With replay 0,
        // a value emitted while nobody collects is not kept, and extraBufferCapacity 1 lets one
        // value wait for a slow collector.
        @Suppress("UNCHECKED_CAST") (ResultCache.cache as HashMap<String, MutableSharedFlow<Comment>>).let { resultCaches ->
            var resultCache = resultCaches[commentInput.postId]
            if (resultCache == null) {
                resultCache = MutableSharedFlow<Comment>(extraBufferCapacity = 1)
                resultCaches[commentInput.postId] = resultCache
            }
            resultCache.tryEmit(requireNotNull(commentResponse))
        }
        return requireNotNull(commentResponse)
    }

    /**
     * Fetches comment status repeatedly, returns the latest status.
     */
    suspend fun pollCommentStatus(
        commentInput: MessageComposeParams,
        postId: String,
        commentId: String,
    ): CommentStatus {
        // If every attempt throws, the result stays UNKNOWN.
        var commentStatus: CommentStatus = CommentStatus.UNKNOWN
        // Defaults are 12 attempts 300 ms apart, which adds up to about 3.6 s of waiting plus
        // request time before the last seen status is returned.
        val retryCount = commentInput.config?.statusFetchRetryCount ?: 12
        val statusFetchInterval = commentInput.config?.statusFetchIntervalInMs?.toLong() ?: 300L

        repeat(retryCount) {
            try {
                commentStatus = commentRepository.getCommentStatus(
                    apiUrl = postId,
                    commentId = commentId,
                )
                // The first status other than PROCESSING ends polling immediately.
                if (commentStatus == CommentStatus.PROCESSING) {
                    delay(statusFetchInterval)
                } else {
                    return commentStatus
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.logWarning("Get comment status failed", e)
                delay(statusFetchInterval)
            }
        }
        // Reached after all attempts: returns PROCESSING if the last successful call said so, or
        // UNKNOWN if no call succeeded.
        return commentStatus
    }
}
