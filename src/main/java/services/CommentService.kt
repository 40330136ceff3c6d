package services

import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The comments backend's calls that write comments (Retrofit). */
interface CommentService {
    /** Posts a new comment or reply; answers the stored comment. */
    @POST("conversation/comment/create")
    suspend fun c(@Header("x-post-id") postId: String, @Body request: CreateCommentRequest): CommentRemote?

    /** Replaces a comment's content; answers the stored comment. */
    @POST("conversation/comment/edit")
    suspend fun e(@Header("x-post-id") postId: String, @Body request: EditCommentRequest): CommentRemote?
}
