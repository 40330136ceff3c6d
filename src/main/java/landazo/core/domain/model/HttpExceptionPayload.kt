/*
 * Carries the URL, output parameters and body text that ErrorEvent can attach as httpPayload.
 */
package landaZo.core.domain.model

data class HttpExceptionPayload(
    val url: String,
    val outputParameters: String,
    val body: String
)
