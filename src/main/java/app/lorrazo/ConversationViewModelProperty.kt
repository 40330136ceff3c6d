package app.lorrazo

import app.viewmodel.ConversationViewModel

internal class ConversationViewModelProperty(
    private val r: LorraZoViewModel,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 is translation overrides, 1 is voting data, and any other kind is the
            // online-dot flag.
            0 -> (r as ConversationViewModel).getTranslationTextOverrides()
            1 -> (r as ConversationViewModel).getVotingData()
            else -> (r as ConversationViewModel).getDisableOnlineDotIndicator()
        }
    }
}
