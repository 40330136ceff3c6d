/*
 * Loads one page of a conversation or of a comment's replies from the remote service and
 * reconciles it with the local comment caches. A first top-level page clears the cached
 * conversation and its pending messages. Under newest-first sorting, a comment supplied by the
 * caller is added to the page. The page is then either passed to the repository with its sort
 * settings, marked up to the last pending message, or, for replies, spliced into the cached
 * conversation after the parent's loaded replies.
 */
package app.comments2

import app.comments.repository.CommentRepository
import app.comments.repository.ConfigRepository
import app.comments.repository.ServiceHolder
import app.comments.repository.UserSessionManager
import context.CoroutineBase
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.OWConversationSortSettings
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.Tab

internal class ReadConversationUseCase(
    private val conversationRepository: ServiceHolder,
    private val commentRepository: CommentRepository,
    private val configRepository: ConfigRepository,
    private val userRepository: UserSessionManager
) : CoroutineBase() {
    suspend fun readConversation(params: CommentQueryParams): ConversationWithExtract {
        val postId = params.postId
        // Only the first top-level page resets state: the cached conversation for this post's key
        // is dropped, and its observer is sent null before the fresh page arrives.
        if (params.offset == 0 && params.parentId == null) {
            val cacheBucket = commentRepository.selectCache(params.isThread)
            val conversationId = commentRepository.sharedPreferencesProvider.getPostKey(postId)
            cacheBucket.conversations.remove(conversationId)
            cacheBucket.observers.get(conversationId)?.postConversationCopy(null)
        }

        // An explicit sort wins. Otherwise the stored config's initial sortBy is used, or BEST if
        // it is absent, and a failed config read is rethrown.
        val sortOption = params.sortOption ?: when (val response = configRepository.getStoredConfig()) {
            is LandaZoResponse.Success -> response.data.init?.sortBy ?: OWConversationSortOption.BEST
            is LandaZoResponse.Error -> throw response.error
        }

        val request = ReadConversationRequest(
                params.offset,
                params.count,
                params.childCount,
                sortOption,
                params.parentId,
                params.messageId,
                params.extractData,
                params.depth,
                params.tabId
        )

        val rawConvo = conversationRepository.service.getConversation(postId, request)

        val commentFromParams = params.comment
        if (!rawConvo.commentsIds.isEmpty() || commentFromParams != null) {
            // Under NEWEST, a caller-supplied comment missing from the page is put first and the
            // count is raised by one; e.g. ids [c7, c5] with comment c9 become [c9, c7, c5].
            if (sortOption == OWConversationSortOption.NEWEST && commentFromParams != null) {
                if (rawConvo.commentsIds.none { it == commentFromParams.id }) {
                    rawConvo.messagesCount += 1
                    rawConvo.commentsIds.add(0, commentFromParams.id)
                    rawConvo.commentsMapper.put(commentFromParams.id, commentFromParams)
                }
            }

            if (commentFromParams != null && sortOption == OWConversationSortOption.NEWEST) {
                // A non-empty display name on the injected comment is copied onto the current
                // user's map entry, or the comment's own user is used if there is no entry;
                // nothing is written without a current user id.
                if (!commentFromParams.commentUser?.displayName.isNullOrEmpty()) {
                    val updatedUser = rawConvo.users.get(rawConvo.currentUser?.id)
                        ?.copy(displayName = commentFromParams.commentUser?.displayName)
                        ?: commentFromParams.commentUser
                    if (rawConvo.currentUser?.id != null && updatedUser != null) {
                        rawConvo.users.put(rawConvo.currentUser.id, updatedUser)
                    }
                }
            }
        }

        rawConvo.currentUser?.ssoPrimaryKey?.let { ssoPrimaryKey ->
            userRepository.userRepo.currentUser?.ssoPrimaryKey = ssoPrimaryKey
        }

        val convoSortSettings = OWConversationSortSettings(
                params.tabId ?: Tab.ConversationFilter.DEFAULT_TAB.id,
                sortOption
        )

        // The test here uses isNullOrEmpty, so an empty parentId takes a top-level path, while the
        // resets above and below check only for null.
        if (params.parentId.isNullOrEmpty() && !params.needMarkNewMessages) {
            commentRepository.applySortSettings(rawConvo, convoSortSettings, params.isThread)
        } else if (params.parentId.isNullOrEmpty() && params.needMarkNewMessages) {
            val cache = commentRepository.cache
            // The last pending message is the boundary. Each comment from the top down to and
            // including it is flagged new, e.g. [a, b, c, d] with pending c flags a, b and c. If
            // that id is not on the page, all are flagged.
            val firstUnreadId = cache.pendingMessages[rawConvo.conversationId]?.lastOrNull()
            if (firstUnreadId != null) {
                // Flag comments as new up to and including the pending one
                val commentsIds = rawConvo.commentsIds
                for (index in commentsIds.indices) {
                    val commentId = commentsIds[index]
                    rawConvo.commentsMapper.get(commentId)?.isNewBlitzComment = true
                    if (commentId == firstUnreadId.id) {
                        break
                    }
                }
            }

            cache.pendingMessages.remove(rawConvo.conversationId)
            cache.updateConversation(rawConvo, convoSortSettings)
        } else {
            val cache = commentRepository.selectCache(params.isThread)
            val copiedMapper = rawConvo.commentsMapper
            val copiedIds = rawConvo.commentsIds
            // Replies branch: the parent id comes from the first fetched comment. Merging happens
            // only when the cached conversation already holds that parent.
            val parentId = copiedMapper.values.firstOrNull()?.parentId

            cache.conversations[rawConvo.conversationId]?.second?.let { oldConvo ->
                val oldIds = oldConvo.commentsIds
                val oldMapper = oldConvo.commentsMapper
                val oldLogIds = oldIds.map { oldMapper[it] }

                oldConvo.commentsMapper[parentId]?.let { lastRemote ->
                    val oldParent = oldLogIds.findLast { it?.parentId == parentId }
                        ?: lastRemote

                    val insertOffset = oldLogIds.indexOf(oldParent)

                    val parentReplies = lastRemote.repliesIds
                    parentReplies?.addAll(copiedIds)
                    // Fetched ids are appended to the parent's replies and duplicates dropped,
                    // keeping first-occurrence order.
                    lastRemote.repliesIds = lastRemote.repliesIds?.toSet()?.toList()?.toMutableList()

                    // The parent's offset and hasNext are taken from this page, so the next reply
                    // page continues from it.
                    val mergedParent = lastRemote.copy(
                        repliesIds = lastRemote.repliesIds,
                        offset = rawConvo.offset,
                        hasNext = rawConvo.hasNext
                    )
                    oldMapper[lastRemote.id] = mergedParent
                    oldMapper.putAll(copiedMapper)

                    // Replies sit one level below the parent. Old ids that reappear on this page
                    // are passed as the accumulator, and the ids collectComments returns are
                    // spliced in after the insertion point.
                    val newReplyDepth = lastRemote.depth + 1
                    val fetchedReplies = oldIds.mapNotNull { copiedMapper[it] }
                    val collectedReplies = cache.collectComments(
                            replies = copiedIds,
                            forStoring = copiedMapper,
                            depth = newReplyDepth,
                            acc = fetchedReplies,
                            activeParentUserName = lastRemote.commentUser?.displayName,
                            users = rawConvo.users
                    )

                    oldIds.addAll(
                            insertOffset + 1,
                            collectedReplies.map { it.id }
                    )

                    cache.notifyObserver(rawConvo.conversationId)
                }
            }
        }

        // After a first top-level fetch, pending messages stored under the post key are dropped.
        if (params.offset == 0 && params.parentId == null) {
            val cache = commentRepository.selectCache(params.isThread)
            cache.pendingMessages.remove(commentRepository.sharedPreferencesProvider.getPostKey(postId))
        }

        val currentUser = rawConvo.currentUser
        val extractData = rawConvo.extractData

        return ConversationWithExtract(rawConvo, extractData)
    }
}
