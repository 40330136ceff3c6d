package appealusecases

import app.report.reason.ReportReason
import appeal.AppealType
import landaZo.core.domain.appenum.CommentReportType

/**
 * The reasons a reader may give for an appeal (missing class, written from AppealViewModel and ClientFactory). No service
 * of the comments API names an appeal-options call, so the reasons are the appeal types the SDK knows (those with a wire
 * value), each as the report reason of the same value; the "other" reason asks for a text.
 */
internal class GetAppealOptionsUseCase {
    fun getOptions(params: AppealOptionsParams): List<ReportReason> =
        AppealType.values().filter { it.value.isNotEmpty() }.map {
            val type = CommentReportType.fromValue(it.value)
            ReportReason(type, type.isOtherType(), false)
        }
}
