/*
 * Observer callback for the conversation view model that acts as one of two handlers, chosen by
 * kind. Kind 0 forwards the extract from a ConversationWithExtract. Any other kind takes a
 * user/conversation pair and derives the pre-conversation state. From that pair it posts the
 * community question, prompt, button label, show-comments flag and a filtered comment list to the
 * view model's LiveData fields. readOnlyLiveData is assigned through value rather than postValue,
 * so this callback has to run on the main thread.
 */
package app.lorrazo

import channel.ChannelStateLoaded
import com.cellit.cellitnews.wrgb.R
import app.comments2.ConversationWithExtract
import app.comment.model.CommentHolder
import readonly.ReadOnlyData
import landaZo.core.domain.appenum.CommentType
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.User

class ConversationLoadHandler(
    val viewModel: ConversationViewModel,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.extractLiveData.postValue(
                (value as ConversationWithExtract).extractData
            )
            else -> {
                // A null pair, or a pair whose second element is null, skips every update below.
                val pair = value as Pair<*, *>?
                val userEntity = pair?.first as? User // the user LiveData also carries login states (CommentsViewModel): those hold no user
                (pair?.second as Conversation?)?.let { conversationEntity ->
                    conversationEntity.communityQuestion?.takeIf { it.isNotEmpty() }
                        ?.let { communityQuestion ->
                            viewModel.communityQuestionLiveData.postValue(communityQuestion)
                        }

                    // A messagesCount of zero marks an empty conversation. It feeds both
                    // ReadOnlyData and the choice of prompt and label.
                    val isEmptyConv = conversationEntity.messagesCount == 0
                    val readOnlyData =
                        ReadOnlyData(
                            viewModel.resolveIsReadOnly(
                                conversationEntity.readOnly
                            ),
                            isEmptyConv
                        )
                    viewModel.readOnlyLiveData.value = readOnlyData

                    val noCommentYet = isEmptyConv

                    val showMoreComments =
                        if (noCommentYet) {
                            // For an empty conversation the label invites the first comment and
                            // carries no count.
                            val preCommentLabel = LorraZoButtonLabel(
                                R.string.landazo_core_post_a_comment,
                                null
                            )
                            viewModel.commentPromptLiveData.postValue(
                                viewModel
                                    .resourceProvider.getString(R.string.landazo_core_first_to_comment)
                            )
                            preCommentLabel
                        } else {
                            viewModel.commentPromptLiveData.postValue(
                                viewModel
                                    .resourceProvider.getString(R.string.landazo_core_what_do_you_think)
                            )
                            null
                        }

                    // When the channel state is ChannelStateLoaded and no post-a-comment label was
                    // chosen, the show-more label is used. Otherwise showMoreComments is kept,
                    // which may be null.
                    val buttonLabel = viewModel.channelStateLiveData.value.let {
                        if (it is ChannelStateLoaded &&
                            showMoreComments == null
                        ) {
                            LorraZoButtonLabel(
                                R.string.landazo_core_show_more_comments_b,
                                null
                            )
                        } else {
                            showMoreComments
                        }
                    }
                    val channelState = viewModel.channelStateLiveData.value
                    viewModel.resolveIsReadOnly(conversationEntity.readOnly)
                    // The button is hidden only for an empty conversation whose channel state is
                    // loaded. For example, 0 messages with ChannelStateLoaded posts false, while 0
                    // messages with any other state posts true.
                    viewModel.showCommentsButtonLiveData.postValue(
                        !noCommentYet || channelState !is ChannelStateLoaded
                    )
                    // A null label posts nothing, so the previous label stays.
                    buttonLabel?.let(viewModel.buttonLabelLiveData::postValue)

                    viewModel.conversationOptions.lorraZoStyle

                    // Ids missing from commentsMapper are dropped, and the order of commentsIds is
                    // kept.
                    val comments = conversationEntity.commentsIds.mapNotNull { id ->
                        conversationEntity.commentsMapper[id]
                    }

                    // This is null when the pair's first element is not a User, and the moderation
                    // check then receives null.
                    val loggedInUserId = userEntity?.id

                    val configEntity = viewModel.configLiveData.value

                    // Keeps root comments of the listed types and drops other users' comments that
                    // carry a moderation status. It also drops muted comments without replies,
                    // then caps the list at the style's maxComments. That cast throws if
                    // lorraZoStyle is not ChannelStateLoaded.
                    viewModel.commentsLiveData.postValue(
                            comments.filter { comment ->
                                comment.isRootComment() &&
                                        comment.commentType in listOf(
                                    CommentType.TEXT,
                                    CommentType.TEXT_AND_IMAGE,
                                    CommentType.TEXT_AND_ANIMATION,
                                    CommentType.ANIMATION,
                                    CommentType.TEXT_AND_LINK_PREVIEW,
                                    CommentType.IMAGE
                                ) &&
                                        !comment.isNotOwnCommentWithModerationStatus(loggedInUserId) &&
                                        !(comment.isMuted() && comment.repliesCount == 0)
                            }.take(
                                (viewModel.conversationOptions.lorraZoStyle as ChannelStateLoaded).maxComments
                            ).map {
                                // Each kept comment is wrapped with the config read once before
                                // filtering, and that config may be null.
                                CommentHolder(
                                    it,
                                    configEntity
                                )
                            }
                        )
                }
            }
        }
    }
}
