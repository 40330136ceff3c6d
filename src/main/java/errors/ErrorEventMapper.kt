package errors

import app.comments.repository.UserSessionManager
import app.comments2.GetUserIdUseCase
import landaZo.core.domain.appenum.analytics.ExceptionSource
import landaZo.core.domain.model.ErrorEvent
import landaZo.core.domain.model.HttpExceptionPayload
import landaZo.core.domain.model.NativeExceptionPayload
import landazo.core.preferences.SharedPreferencesManager
import retrofit2.HttpException

/**
 * Turns a failure into the error event the SDK reports: an HTTP failure carries its url, status and
 * body; any other failure its stack trace. The user is the stored one (registered or guest).
 */
internal class ErrorEventMapper(
    private val preferences: SharedPreferencesManager,
    private val userSessionManager: UserSessionManager,
    private val getUserIdUseCase: GetUserIdUseCase,
) {
    /** A failure known only by its message (the creation continuations' reports). */
    suspend fun toErrorEvent(message: String): ErrorEvent = map(Exception(message), message)

    suspend fun map(throwable: Throwable, message: String? = null): ErrorEvent {
        val userId = getUserIdUseCase.getUserId()
        val registered = preferences.isUserRegistered()
        return if (throwable is HttpException) {
            val request = throwable.response()?.raw()?.request
            ErrorEvent(
                errorSource = ExceptionSource.HTTP,
                userId = userId,
                isRegistered = registered,
                httpPayload = HttpExceptionPayload(
                    request?.url?.toString().orEmpty(),
                    throwable.code().toString(),
                    throwable.response()?.errorBody()?.string().orEmpty(),
                ),
                nativePayload = null,
            )
        } else {
            ErrorEvent(
                errorSource = ExceptionSource.NATIVE,
                userId = userId,
                isRegistered = registered,
                httpPayload = null,
                nativePayload = NativeExceptionPayload(throwable.stackTraceToString(), message ?: throwable.message),
            )
        }
    }
}
