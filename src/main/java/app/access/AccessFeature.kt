package app.access

/** A feature whose use the spot's policy can keep to signed-in users (voting on a comment). */
enum class AccessFeature {
    VotingComment,
    ReportingComment,
}
