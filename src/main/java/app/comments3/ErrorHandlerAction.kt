/*
 * Runs a suspend action on the view model's IO dispatcher. Any failure becomes a logged warning
 * plus a reaction for its category: the network callback, a disabled-SDK signal, or an error
 * report followed by the completion callback.
 */
package app.comments3

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import logging.Logger as SdkLogger
import retrofit2.HttpException
import landaZo.core.domain.exceptions.SdkDisabledException
import app.comments2.ReportErrorUseCase

internal class ErrorHandlerAction(
    private val viewModel: CommentsViewModel,
    private val onNetworkError: ((Throwable) -> Unit)?,
    private val onComplete: ((Throwable) -> Unit)?,
    private val action: suspend () -> Unit
) {

    suspend fun run() {
        try {
            withContext(viewModel.dispatchers.io) {
                action()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            SdkLogger.logWarning(t.message ?: "", t)
            when (t) {
                is java.net.UnknownHostException, is java.net.ConnectException -> {
                    // Host-lookup and connection failures reach only the network callback, and
                    // onComplete is skipped. Both callbacks may be null.
                    onNetworkError?.invoke(t)
                }
                is SdkDisabledException -> {
                    viewModel.errorLiveData.postValue(Unit)
                }
                is retrofit2.HttpException -> {
                    val reportErrorUseCase: ReportErrorUseCase = viewModel.sendErrorEventUseCase
                    reportErrorUseCase(viewModel.getPostIdOrDefault(), viewModel.errorEventCreator.map(t))
                    onComplete?.invoke(t)
                }
                else -> {
                    onComplete?.invoke(t)
                }
            }
        }
    }
}
