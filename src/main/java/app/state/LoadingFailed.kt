package app.state

/** The conversation's state once a load has failed, so the screen leaves its loading state. */
object LoadingFailed
