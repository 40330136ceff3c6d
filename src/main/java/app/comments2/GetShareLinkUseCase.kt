package app.comments2

/** The share link use case is the graph's CommentsViewModel (ProviderSwitchFactory kind 17: the comment repository that asks the backend for a comment's share link). */
internal typealias GetShareLinkUseCase = CommentsViewModel
