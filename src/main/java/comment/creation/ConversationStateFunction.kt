/*
 * Computes one of three results for the comment-creation screen from a single two-argument
 * function object, with functionId choosing which. Id 0 decides whether the comment is a root
 * comment. Id 1 looks up a labels config entry. Every other id derives a UserRegistrationState.
 * Branches other than 0 also post values into the shared CreateCommentViewModel, so calling them
 * changes state beyond the return value.
 */
package comment.creation

import callback.MetadataCallback
import com.cellit.cellitnews.wrgb.R
import kotlin.jvm.internal.Lambda
import landazo.core.preferences.SharedPreferencesManager
import landaZo.common.options.ConversationOptions
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import app.ui.theme.LightStyle
import kotlin.Unit as EmptySignal
import kotlin.Pair as ValuePair

/**
 * The arity 2 given to Lambda matches invoke's two untyped parameters. Each branch casts them to
 * its own types, so arguments of the wrong type throw ClassCastException.
 */
internal class ConversationStateFunction(
    @JvmField val viewModel: CreateCommentViewModel,
    @JvmField val functionId: Int
) : Lambda<Any?>(2), MetadataCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (functionId) {
            0 -> { // Whether the comment being written is a root comment
                val eventType = p1 as UserActionEventType?
                val conversationOptions = p2 as ConversationOptions?
                if (conversationOptions?.commentCreationStyle == LightStyle.INSTANCE) {
                    false
                } else {
                    // A null event type, or any type other than the three listed, falls through to
                    // false.
                    when (eventType) {
                        UserActionEventType.COMMENT -> {
                            true
                        }

                        UserActionEventType.REPLY -> {
                            false
                        }

                        UserActionEventType.EDIT -> {
                            // Missing edit info becomes an empty id. If the repository finds no
                            // comment, the result is null rather than false.
                            val commentId = viewModel.editCommentInfo?.messageId.orEmpty()
                            viewModel.commentRepository.findComment(commentId = commentId)
                                ?.isRootComment()
                        }

                        else -> false
                    }
                }
            }

            1 -> { // Labels config for the given key, falling back to "default" when it is unknown
                val convoId = p1 as String?
                val config = p2 as Config?
                val shared = if (convoId != null && config != null) config.shared else null
                // Returns null when the key or config is null or labels are disabled.
                if (convoId != null && shared != null && shared.commentLabelsEnabled) {
                    // Example: if key "abc" is absent from the map, "default" is posted as the
                    // selected label, yet the lookup below still returns null for "abc". Key
                    // "default" never posts.
                    if (!shared.commentLabelsConfig.containsKey(convoId) && convoId != "default") {
                        viewModel.selectedLabelId.postValue("default")
                    }
                    shared.commentLabelsConfig[convoId]
                } else {
                    null
                }
            }

            else -> { // Resolves the user's registration state and updates the posting UI
                val user = p1 as User?
                val loginRequired = p2 as Boolean?
                val state = if (user?.registered == true) {
                    UserRegistrationState.REGISTERED
                } else if (loginRequired == false &&
                    (viewModel.sharedPreferencesProvider as SharedPreferencesManager).getNickname().isEmpty()
                ) {
                    UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME
                } else if (loginRequired == false &&
                    (viewModel.sharedPreferencesProvider as SharedPreferencesManager).getNickname().isNotEmpty()
                ) {
                    UserRegistrationState.GUEST_CAN_POST
                } else {
                    // An unregistered or null user with loginRequired true or null lands here.
                    UserRegistrationState.GUEST_NOT_ALLOW_POST
                }
                val eventType = viewModel.userActionEventType
                // Branches go by declaration position in UserRegistrationState, so reordering that
                // enum changes which UI update each state gets.
                when (state.ordinal) {
                    0 -> {
                        viewModel.userStateEvent.postValue(EmptySignal)
                        viewModel.submitButtonText.postValue(viewModel.getPostButtonText(eventType.value))
                        viewModel.guestCanPost.postValue(false)
                    }

                    // Only this branch swaps the button text for the log-in string. Branches 0 and
                    // 3 both disable guest posting.
                    3 -> {
                        viewModel.userStateEvent.postValue(EmptySignal)
                        viewModel.submitButtonText.postValue(
                            viewModel.resourceProvider.getString(R.string.landazo_core_log_in_to_post)
                        )
                        viewModel.guestCanPost.postValue(false)
                    }

                    2 -> {
                        viewModel.userStateEvent.postValue(EmptySignal)
                        viewModel.guestCanPost.postValue(true)
                        viewModel.submitButtonText.postValue(viewModel.getPostButtonText(eventType.value))
                    }

                    // Only this branch may post guestFlowEvent instead of userStateEvent,
                    // depending on isGuestFlowActive.
                    1 -> {
                        if (viewModel.isGuestFlowActive) {
                            viewModel.guestFlowEvent.postValue(EmptySignal)
                        } else {
                            viewModel.userStateEvent.postValue(EmptySignal)
                        }
                        viewModel.guestCanPost.postValue(true)
                        viewModel.submitButtonText.postValue(viewModel.getPostButtonText(eventType.value))
                    }

                    else -> {}
                }
                // Loading is cleared after every branch, including the empty else, and the user is
                // then returned paired with its state.
                viewModel.isUserStateLoading.postValue(false)
                ValuePair(user, state)
            }
        }
    }
}
