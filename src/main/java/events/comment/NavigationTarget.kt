package events.comment

/** The SDK screen a view action comes from, handed with the action to the host's callback. */
enum class NavigationTarget {
    PRE_CONVERSATION,
    CONVERSATION,
    CREATE_COMMENT,
    REPORT_REASONS,
    COMMENT_THREAD,
}
