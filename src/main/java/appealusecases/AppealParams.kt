package appealusecases

// The appeal use cases' parameters (AppealViewModel.loadAppealFlow passes them).

/** A comment of a post, for the eligibility check. */
data class IsEligibleParams(val postId: String, val commentId: String)

/** A post, for its appeal reasons. */
data class AppealOptionsParams(val postId: String)
