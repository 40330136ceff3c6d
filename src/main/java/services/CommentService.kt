package services

import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.remote.model.requests.MuteUserRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.responses.CloudinaryLoginResponse
import landaZo.core.data.remote.model.responses.DeleteCommentResponse
import landaZo.core.data.remote.model.responses.RankCommentResponse
import landaZo.core.data.remote.model.responses.ReportCommentResponse
import landaZo.core.data.remote.model.responses.ShareLinkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** The comments backend's calls about comments (Retrofit). */
internal interface CommentService {
    /** Posts a new comment or reply; answers the stored comment. */
    @POST("conversation/comment/create")
    suspend fun c(@Header("x-post-id") postId: String, @Body request: CreateCommentRequest): CommentRemote?

    /** Replaces a comment's content; answers the stored comment. */
    @POST("conversation/comment/edit")
    suspend fun e(@Header("x-post-id") postId: String, @Body request: EditCommentRequest): CommentRemote?

    /** Signs an image upload of the reader's. */
    @POST("conversation/cloudinary/login")
    suspend fun getCloudinarySignature(@Header("x-post-id") postId: String, @Body request: CloudinaryLoginRequest): CloudinaryLoginResponse

    /** The reference a comment's share link is made of. */
    @POST("conversation/comment/share")
    suspend fun getShareLink(@Header("x-post-id") postId: String, @Body request: ActionCommentRequest): ShareLinkResponse

    /** A comment's moderation status, under "status". */
    @GET("conversation/comment/{messageId}/status")
    suspend fun getCommentStatus(@Header("x-post-id") postId: String, @Path("messageId") messageId: String): Map<String, String>

    @POST("conversation/comment/delete")
    suspend fun deleteComment(@Header("x-post-id") postId: String, @Body request: ActionCommentRequest): DeleteCommentResponse

    /** Hides a user's comments from the reader. */
    @POST("conversation/user/mute")
    suspend fun muteUser(@Header("x-post-id") postId: String, @Body request: MuteUserRequest): Map<String, Any>

    @POST("conversation/comment/rank")
    suspend fun rankComment(@Header("x-post-id") postId: String, @Body request: RankCommentRequest): RankCommentResponse

    @POST("conversation/comment/report")
    suspend fun reportComment(@Header("x-post-id") postId: String, @Body request: ActionCommentRequest): ReportCommentResponse

    /** Sends a comment's async request. */
    @POST("conversation/comment/async")
    suspend fun sendAsync(@Header("x-post-id") postId: String, @Body request: AsyncRequest)
}
