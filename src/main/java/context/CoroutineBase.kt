package context

/** Base of the comments SDK's suspending use cases (reading, reporting, muting, submitting). */
abstract class CoroutineBase
