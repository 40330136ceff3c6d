package errors

/** What the comment views report their errors to (the screens' view models); no member is called. */
interface ErrorReporter
