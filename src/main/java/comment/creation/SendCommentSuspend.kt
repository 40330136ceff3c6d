/*
 * Signs and uploads the comment input through one shared CloudinaryUploader, which is created on
 * first use. Success goes to UploadCallback kind 4 with the input, and failure goes to
 * ErrorCallback kind 0.
 */
package comment.creation

import app.ui.CloudinaryUploader
import app.embed.ChannelActionLambda as UploadCallback

internal suspend fun CreateCommentViewModel.sendCommentSuspend(
    input: String,
    deepLinkInfo: String,
) {
    if (CloudinaryUploader.instance == null) {
        CloudinaryUploader.instance = CloudinaryUploader()
    }
    val uploader = CloudinaryUploader.instance!!
    uploader.signAndUpload(
        cloudinarySignUseCase,
        getPostIdOrDefault(),
        input,
        deepLinkInfo,
        UploadCallback(4, this, input),
        ErrorCallback(this, 0)
    )
}
