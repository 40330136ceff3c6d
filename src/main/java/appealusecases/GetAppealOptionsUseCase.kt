package appealusecases

import app.report.reason.ReportReason
import app.source.AppealOptionsApi
import appeal.AppealType
import landaZo.core.domain.appenum.CommentReportType

/**
 * The reasons a reader may give for an appeal (missing class, written from AppealViewModel and ClientFactory): the
 * backend's appeal options of the post (AppealOptionsResponse, each type read by AppealTypeDecoder), each as the report
 * reason of the same value; a type the SDK does not know (NOT_EXIST) is left out.
 */
internal class GetAppealOptionsUseCase(private val api: AppealOptionsApi) {
    suspend fun getOptions(params: AppealOptionsParams): List<ReportReason> =
        api.fetchAppealOptions(params.postId).filter { it.appealType != AppealType.NOT_EXIST }.map {
            ReportReason(CommentReportType.fromValue(it.appealType.value), it.requiredAdditionalInfo, false)
        }
}
