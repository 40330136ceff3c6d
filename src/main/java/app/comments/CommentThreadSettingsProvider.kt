/*
 * Supplies one comment-thread setting per kind, reading the view model's current LiveData value
 * afresh on every call. Kind 0 returns the preference mediator's value, which may be null. Kind 1
 * returns the vote settings or a LIKE state with both flags false, and any other kind returns the
 * online-dot flag or false.
 */
package app.comments

import app.vote.ui.VoteState
import landaZo.core.domain.model.config.VoteType
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment

class CommentThreadSettingsProvider(
    private val fragment: CommentThreadFragment,
    private val kind: Int
) : Function0<Any?> {

    override operator fun invoke(): Any? =
        when (kind) {
            0 -> (CommentThreadFragment.viewModelOf(fragment) as ConversationViewModel).outputs.preferenceMediator.value
            1 -> (CommentThreadFragment.viewModelOf(fragment) as ConversationViewModel).outputs.voteSettingsLiveData.value
                ?: VoteState(VoteType.LIKE, false, false)
            else -> (CommentThreadFragment.viewModelOf(fragment) as ConversationViewModel).outputs.disableOnlineDotLiveData.value
                ?: false
        }
}
