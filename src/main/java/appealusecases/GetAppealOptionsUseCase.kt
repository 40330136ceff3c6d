package appealusecases

import app.comments.repository.RepositoryGateway
import app.report.reason.ReportReason
import appeal.AppealType
import landaZo.core.domain.appenum.CommentReportType

/**
 * The reasons a reader may give for an appeal (called by AppealViewModel; ClientFactory and the graph's
 * comments2.ServiceFactory kind 8, which makes it on the appeal repository): the backend's appeal options of the post
 * (AppealOptionsResponse, each type read by AppealTypeDecoder), each as the report reason of the same value; a type the SDK
 * does not know (NOT_EXIST) is left out.
 */
internal class GetAppealOptionsUseCase(val repository: RepositoryGateway) {
    suspend fun getOptions(params: AppealOptionsParams): List<ReportReason> =
        repository.gateway.source.api.fetchAppealOptions(params.postId).filter { it.appealType != AppealType.NOT_EXIST }.map {
            ReportReason(CommentReportType.fromValue(it.appealType.value), it.requiredAdditionalInfo, false)
        }
}
