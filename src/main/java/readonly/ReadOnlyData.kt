package readonly

/** Whether the pre-conversation screen's conversation is read-only (LorraZoUpdater kind 0 hides the add-comment row then). */
data class ReadOnlyData(val isReadOnly: Boolean)
