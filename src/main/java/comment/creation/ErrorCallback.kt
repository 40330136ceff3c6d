/*
 * Handles failures in the comment upload flow for CreateCommentViewModel. Kind 0 takes an error
 * string: it reports the error in a launched job, posts the general error toast, and resets the
 * error, upload and loading state. Every other kind passes a Throwable to the view model's
 * handleError.
 */
package comment.creation

import app.content.ContentFilters
import app.comments3.CommentsViewModel.Companion.launchJob
import com.cellit.cellitnews.wrgb.R
import kotlin.jvm.internal.Lambda

internal class ErrorCallback(
    @JvmField val viewModel: CreateCommentViewModel,
    @JvmField val kind: Int
) : Lambda<Any?>(1),
    (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val value = arg
        when (kind) {
            0 -> {
                val errorString = value as String
                launchJob(viewModel, ReportErrorJob(viewModel, errorString, null))
                viewModel.toastMessage.postValue(R.string.landazo_core_general_error)
                // Clears the pending error event before the failed content is removed and loading
                // is turned off.
                viewModel.errorEvent.value = null
                // Content that failed to upload is removed before saveCachedContent runs, so the
                // removal happens before the cache is written.
                viewModel.thirdPartyContentViewList.removeAll(ContentFilters.onUploadError)
                viewModel.isLoading.value = false
                viewModel.saveCachedContent()
            }
            1 -> handleCloudinaryError(value as Throwable)
            else -> handleCloudinaryError(value as Throwable)
        }
        return Unit
    }
    private fun handleCloudinaryError(throwable: Throwable) {
        val comment = viewModel.commentInput.value
        viewModel.handleError(throwable)
    }
}
