package readonly

/** Whether the pre-conversation screen's conversation is read-only, and whether it has no comments yet. */
data class ReadOnlyData(val isReadOnly: Boolean, val isEmpty: Boolean)
