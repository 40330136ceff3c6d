/*
 * One click listener class serves several popup buttons, with the branch picked by the index given
 * at construction. Index 0 sends OnBtnContinueReportingClick straight to the view model. Index 1,
 * index 2 and any other value call fragment.handleDismiss with a flag and a ReportReasonClick
 * built with index 0, 1 or 2 respectively.
 */
package reportreasons;

import ag.Intrinsics;

import android.view.View;

import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment;
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState;

public final class ReportReasonsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int index;
    public final ReportReasonsPopupFragment fragment;

    public ReportReasonsClickListener(ReportReasonsPopupFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.index;
        boolean isThankYouState = true;
        ReportReasonsPopupFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ReportReasonsPopupFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ReportReasonsViewModel reportReasonsViewModel = (ReportReasonsViewModel) fragment.getViewModel();
                // Continue-reporting skips dismiss handling and goes through handleAction, which
                // maps it to navigateBack.
                reportReasonsViewModel.viewModelSelf.handleAction(OnBtnContinueReportingClick.instance);
                return;
            case 1:
                int i3 = ReportReasonsPopupFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ReportReasonsViewModel reportReasonsViewModel2 = (ReportReasonsViewModel) fragment.getViewModel();
                PopupViewState popupViewState = (PopupViewState) reportReasonsViewModel2.viewModelSelfAlias.viewState.getValue();
                // The flag is true only when the state is THANK_YOU; a CANCEL or still-null state
                // gives false.
                if (popupViewState != PopupViewState.THANK_YOU) {
                    isThankYouState = false;
                }
                fragment.handleDismiss(isThankYouState, new ReportReasonClick(fragment, 0));
                return;
            case 2:
                int i4 = ReportReasonsPopupFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Index 2 and above always pass true, whatever the current state.
                fragment.handleDismiss(true, new ReportReasonClick(fragment, 1));
                return;
            default:
                int i5 = ReportReasonsPopupFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.handleDismiss(true, new ReportReasonClick(fragment, 2));
                return;
        }
    }
}
