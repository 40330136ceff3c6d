package screen

import androidx.annotation.StringRes
import com.cellit.cellitnews.wrgb.R

/**
 * Which report flow the report screens show: a report of a comment (Default) or an appeal of a rejected one (Appeal);
 * the texts of the flow's screens and popups, and the least text an "other" reason needs. The view model switches on
 * the ordinal (0: report, 1: appeal).
 */
enum class ReportScreenState(
    @JvmField @StringRes val titleRes: Int,
    @JvmField @StringRes val textRes: Int,
    @JvmField val minTextLength: Int,
    @JvmField val showDescription: Boolean,
    @JvmField @StringRes val cancelTitleRes: Int,
    @JvmField @StringRes val cancelDescriptionRes: Int,
    @JvmField @StringRes val continueButtonTextRes: Int,
    @JvmField @StringRes val cancelButtonTextRes: Int,
    @JvmField @StringRes val thankYouDescriptionRes: Int,
    /** The reasons list's rows: a radio button and title (appeal), or with a description too (report). */
    @JvmField val viewType: ReasonViewType,
) {
    Default(R.string.c4_report_title, R.string.c4_report_submit, 10, true, R.string.c4_report_cancel_title,
        R.string.c4_report_cancel_description, R.string.c4_report_continue, R.string.c4_report_cancel,
        R.string.c4_report_thank_you, ReasonViewType.RADIO_WITH_DESCRIPTION),
    Appeal(R.string.c4_appeal_title, R.string.c4_appeal_submit, 10, false, R.string.c4_appeal_cancel_title,
        R.string.c4_report_cancel_description, R.string.c4_report_continue, R.string.c4_appeal_cancel,
        R.string.c4_appeal_thank_you, ReasonViewType.RADIO),
    ;

    enum class ReasonViewType { RADIO, RADIO_WITH_DESCRIPTION }
}
