package app.ui

import app.comments2.CommentsUseCase
import app.di.factory.ApiBaseUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.utils.CloudinaryUploadRequest
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The comment image uploader (app.ui.ProcessContinuation is its suspended state): signs the upload
 * through the comments backend, then posts the image to image/upload on the same base address.
 */
class CloudinaryUploader {
    private val api: CloudinaryApi by lazy {
        Retrofit.Builder().baseUrl(ApiBaseUrl.value).addConverterFactory(GsonConverterFactory.create()).build()
            .create(CloudinaryApi::class.java)
    }

    /** Signs imageId at the current second, uploads file; onUploaded gets the image's width and height, onError a message. */
    suspend fun signAndUpload(
        useCase: CommentsUseCase,
        postId: String,
        imageId: String,
        file: String,
        onUploaded: (Any?, Any?) -> Any?,
        onError: (String) -> Any?,
    ) {
        try {
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            val signature = useCase.commentRepository.getCloudinarySignature(postId, CloudinaryLoginRequest(imageId, timestamp))
            val response = withContext(Dispatchers.IO) {
                api.uploadImage(CloudinaryUploadRequest(signature, file, apiKey, timestamp, imageId)).execute()
            }
            val body = response.body()
            if (response.isSuccessful && body != null) onUploaded(body.width, body.height) else onError(response.message())
        } catch (e: Exception) {
            onError(e.message ?: e.toString())
        }
    }

    companion object {
        /** The uploader comment sends share, made on the first send. */
        @JvmStatic var instance: CloudinaryUploader? = null

        /** The image service's public key the upload carries; set by the host, empty until then. */
        @JvmStatic var apiKey: String = ""
    }
}
