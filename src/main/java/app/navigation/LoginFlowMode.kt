package app.navigation

/**
 * How the host wants login started: by default only where an action needs it; on the host's root
 * activity; or on every interaction with the pre-conversation widget.
 */
enum class LoginFlowMode {
    DEFAULT,
    ON_ROOT_ACTIVITY,
    EVERY_PRE_CONVERSATION_INTERACTION,
}
