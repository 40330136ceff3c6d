package appealusecases

// The appeal use cases' parameters (missing classes, written from AppealViewModel.loadAppealFlow).

/** A comment of a post, for the eligibility check. */
data class IsEligibleParams(val postId: String, val commentId: String)

/** A post, for its appeal reasons. */
data class AppealOptionsParams(val postId: String)
