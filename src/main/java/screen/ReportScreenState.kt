package screen

/** Where a report of a comment was started (ReportReasonsArgs carries it; parcelled by name). */
enum class ReportScreenState {
    Default,
    CONVERSATION,
}
