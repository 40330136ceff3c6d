package events.comment

/** The SDK's mode as the host sets it; DEFAULT until the host says otherwise. */
enum class Mode {
    DEFAULT,
    ON_ROOT_ACTIVITY,
    EVERY_PRE_CONVERSATION_INTERACTION,
}
