/*
 * Forwards a popup button click to the fragment's view model: type 0 dismisses, 1 cancels the
 * report, and any other value sends the got-it action.
 */
package reportreasons

import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment

internal class ReportReasonClick(
    val fragment: ReportReasonsPopupFragment,
    val type: Int,
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> fragment.viewModel.handleAction(OnDismissClick.instance)
            1 -> fragment.viewModel.handleAction(OnBtnCancelReportClick.instance)
            else -> fragment.viewModel.handleAction(OnBtnGotItClick.instance)
        }
    }
}
