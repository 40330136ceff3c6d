/*
 * Reads one ConversationViewModel value per call, chosen by kind: 0 gives
 * translationTextOverrides, 1 getVoteState(), any other the online-dot LiveData's current value.
 */
package app.lorrazo


internal class ConversationViewModelProperty(
    private val r: ConversationViewModel,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (r as ConversationViewModel).translationTextOverrides
            1 -> (r as ConversationViewModel).getVoteState()
            else -> (r as ConversationViewModel).disableOnlineDotIndicatorLiveData.value
        }
    }
}
