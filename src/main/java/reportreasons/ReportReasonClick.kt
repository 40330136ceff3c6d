package reportreasons

import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment

class ReportReasonClick(
    val fragment: ReportReasonsPopupFragment,
    val type: Int,
) : () -> Unit {

    /**
     * Type 0 sends the close event and type 1 sends the cancel-report event. Any other value sends
     * the got-it event.
     */
    override fun invoke() {
        when (type) {
            0 -> ReportReasonsPopupFragment.castViewModel(fragment).popupEvents.onEvent(OnBtnCloseClick)
            1 -> ReportReasonsPopupFragment.castViewModel(fragment).popupEvents.onEvent(OnBtnCancelReportClick)
            else -> ReportReasonsPopupFragment.castViewModel(fragment).popupEvents.onEvent(OnBtnGotItClick)
        }
    }
}
