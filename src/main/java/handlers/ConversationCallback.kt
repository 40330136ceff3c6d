package handlers

import app.conversation.actions.OnCommunityQuestionsClicked
import app.conversation.actions.OnUploadNewMessagesEvent
import functions.Supplier
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment

/**
 * The conversation screen's no-argument callbacks, picked by kind: what the comment rows read on each bind
 * (0 the translation text overrides, 1 the comment labels config, 2 the vote state, 3 whether the online dot
 * is off), 4 the live indicator was tapped (load the new comments), 5 the community question was tapped.
 */
internal class ConversationCallback(private val fragment: ConversationFragment, private val kind: Int) : Supplier<Any?> {
    override fun invoke(): Any? {
        val viewModel = fragment.viewModel
        return when (kind) {
            0 -> viewModel.translationTextOverrides
            1 -> viewModel.commentLabelsConfig
            2 -> viewModel.getVoteState()
            3 -> viewModel.disableOnlineDotIndicatorLiveData.value
            4 -> viewModel.handleViewAction(OnUploadNewMessagesEvent.INSTANCE)
            else -> viewModel.handleViewAction(OnCommunityQuestionsClicked.INSTANCE)
        }
    }
}
