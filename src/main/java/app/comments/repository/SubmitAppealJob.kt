/*
 * Sends one appeal, made of name, email and text, for a post through the gateway's source and
 * hands back its doubly wrapped response unchanged.
 */
package app.comments.repository

import landaZo.core.data.remote.model.requests.AppealRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse

class SubmitAppealJob(
    private val service: RepositoryGateway,
    private val postId: String,
    private val appealerName: String,
    private val appealerEmail: String,
    private val appealText: String,
) {
    suspend fun submit(): LandaZoResponse<LandaZoResponse<Unit?>> =
        service.gateway.source.submitAppeal(postId, AppealRequest(appealerName, appealerEmail, appealText))
}
