/*
 * Holds a stack trace for ErrorEvent's nativePayload; errorText is optional and defaults to null.
 */
package landaZo.core.domain.model

data class NativeExceptionPayload(
    val stackTrace: String,
    val errorText: String? = null
)
