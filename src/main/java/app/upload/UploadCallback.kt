package app.upload

import app.content.ContentFilters
import comment.creation.CreateCommentViewModel
import kotlin.jvm.internal.Lambda
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Content
import landaZo.core.utils.CloudinaryUploadResponse

/**
 * The image uploader's result step (app.ui.CloudinaryUploader.signAndUpload's onUploaded). Kind 4, the
 * one sends make: first is the comment's view model, second the id of the image sent. The result only
 * counts while an image is pending and its id is the pending one; a result for any other id is dropped.
 */
internal class UploadCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), (String, CloudinaryUploadResponse) -> Any? {
    override fun invoke(p1: String, p2: CloudinaryUploadResponse): Any? {
        val viewModel = first as CreateCommentViewModel
        if (viewModel.imagePending.value == true) {
            val pendingId = viewModel.uploadingImageId
            val imageId = second as String
            if (pendingId == imageId) {
                // The uploaded image replaces any image or animation in the draft, with the size the service gives.
                viewModel.thirdPartyContentViewList.removeAll(ContentFilters.replacedContent)
                viewModel.thirdPartyContentViewList.add(
                    Content(null, null, null, null, ContentType.IMAGE, null, imageId, p2.width, p2.height)
                )
                viewModel.refreshContent()
                viewModel.imagePending.postValue(false)
            }
        }
        return Unit
    }
}
