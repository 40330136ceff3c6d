/*
 * Click listener shared by several buttons of ReportReasonsSubmitFragment, with action choosing
 * the effect. 0 sends OnSubmitBtnClicked to the fragment's view model, while 1 and every other
 * value call handleClose.
 */
package app.comments.report;

import ag.c1;

import android.view.View;

import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;

public final class ReportReasonsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Any value other than 0 or 1 behaves like 1.
     */
    public final int action;
    public final ReportReasonsSubmitFragment fragment;

    public ReportReasonsClickListener(ReportReasonsSubmitFragment reportReasonsSubmitFragment, int i) {
        this.action = i;
        this.fragment = reportReasonsSubmitFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ReportReasonsSubmitFragment reportReasonsSubmitFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ReportReasonsSubmitFragment.DEFAULT_STATE;
                c1.u(reportReasonsSubmitFragment, "this$0");
                ((ReportReasonsSubmitViewModel) ((ReportReasonsViewModelContract) reportReasonsSubmitFragment.getViewModel())).viewModel.onAction(OnSubmitBtnClicked.instance);
                return;
            case 1:
                int i3 = ReportReasonsSubmitFragment.DEFAULT_STATE;
                c1.u(reportReasonsSubmitFragment, "this$0");
                // Case 1 and the default branch make the same close call, so a new action needs
                // its own case placed before default.
                reportReasonsSubmitFragment.handleClose();
                return;
            default:
                int i4 = ReportReasonsSubmitFragment.DEFAULT_STATE;
                c1.u(reportReasonsSubmitFragment, "this$0");
                reportReasonsSubmitFragment.handleClose();
                return;
        }
    }
}
