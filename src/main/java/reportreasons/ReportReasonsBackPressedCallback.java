/*
 * Back-press handler for the report popup, created enabled. In the thank-you state it does
 * nothing; otherwise it forwards OnBackPressed to the view model, which navigates back.
 */
package reportreasons;

import androidx.activity.OnBackPressedCallback;

import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment;
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState;

public final class ReportReasonsBackPressedCallback extends OnBackPressedCallback {
    public final ReportReasonsPopupFragment fragment;

    public ReportReasonsBackPressedCallback(ReportReasonsPopupFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        ReportReasonsPopupFragment fragment = this.fragment;
        if (((ReportReasonsViewModel) fragment.getViewModel()).viewModelSelfAlias.viewState.getValue() == PopupViewState.THANK_YOU) {
            // Returning here still consumes the press, because the callback stays enabled.
            return;
        }
        ((ReportReasonsViewModel) fragment.getViewModel()).viewModelSelf.handleAction(OnBackPressed.instance);
    }
}
