package app.mappers

import landaZo.core.domain.model.Conversation

/** Mappers of the conversation screen's states. */
internal object StateMappers {
    /** The loaded conversation, or null while none is loaded or after a failed load. */
    @JvmField
    val conversationStateMapper: (Any?) -> Conversation? = { it as? Conversation }
}
