package app.errors

/** The SDK's own failure where a call succeeded but its answer can't be used (e.g. no user came back). */
class SdkError(message: String? = null) : Exception(message)
