/*
 * Bundles one reported error with its source, user and registration state; both payloads are
 * nullable, and platform defaults to "Android".
 */
package landaZo.core.domain.model

import landaZo.core.domain.appenum.analytics.ExceptionSource

data class ErrorEvent(
    val platform: String = "Android",
    val errorSource: ExceptionSource,
    val userId: String,
    val isRegistered: Boolean,
    val httpPayload: HttpExceptionPayload?,
    val nativePayload: NativeExceptionPayload?
)
