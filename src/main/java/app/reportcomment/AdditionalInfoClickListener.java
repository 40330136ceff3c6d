/*
 * Sends click actions from the additional information screen to the report reasons view model.
 * Each button gets its own listener, and buttonIndex picks the action: 0 sends OnBackPressed, 1
 * runs the cancel logic, and any other index sends OnSubmitClicked. Every branch reaches the
 * dispatcher by casting the fragment's view model first to ReportReasonsViewModelHolder and then
 * to ReportReasonsViewModel, so a view model of another type fails with ClassCastException.
 */
package app.reportcomment;

import ag.c1;

import android.view.View;
import android.widget.EditText;

import app.ui.binding.ReportReasonsAdditionalInformationBinding;

import landaZo.core.presentation.flow.reportreasons.ReportReasonsActivity;
import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment;

public final class AdditionalInfoClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final ReportReasonsAdditionalInformationFragment fragment;

    public AdditionalInfoClickListener(ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment, int i) {
        this.buttonIndex = i;
        this.fragment = reportReasonsAdditionalInformationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment = this.fragment;
        switch (i) {
            case 0: {
                int initMarker = ReportReasonsAdditionalInformationFragment.initMarker;
                c1.u(reportReasonsAdditionalInformationFragment, "this$0");
                ((ReportReasonsViewModel) ((ReportReasonsViewModelHolder) reportReasonsAdditionalInformationFragment.getViewModel())).actionsDispatcher.onAction(OnBackPressed.INSTANCE);
                return;
            }
            case 1: {
                int initMarker = ReportReasonsAdditionalInformationFragment.initMarker;
                c1.u(reportReasonsAdditionalInformationFragment, "this$0");
                EditText editText = (EditText) ((ReportReasonsAdditionalInformationBinding) reportReasonsAdditionalInformationFragment.getBinding()).editLayout.editText;
                c1.t(editText, "landazoCoreAdditionalInfoEdittext");
                CharSequence text = editText.getText();
                // z becomes true when the field holds no text. A null getText() and a zero-length
                // one both count as empty.
                boolean z = false;
                if (text == null || text.length() == 0) {
                    z = true;
                }
                // When the text is empty inside a ReportReasonsActivity, the activity closes at
                // once. In any other host, or when text is present, OnCancelClicked goes to the
                // view model. There, empty text navigates back and non-empty text opens the cancel
                // popup.
                if (z && (reportReasonsAdditionalInformationFragment.requireActivity() instanceof ReportReasonsActivity)) {
                    reportReasonsAdditionalInformationFragment.requireActivity().finish();
                    return;
                } else {
                    ((ReportReasonsViewModel) ((ReportReasonsViewModelHolder) reportReasonsAdditionalInformationFragment.getViewModel())).actionsDispatcher.onAction(OnCancelClicked.INSTANCE);
                    return;
                }
            }
            // Every index other than 0 and 1 submits.
            default: {
                int initMarker = ReportReasonsAdditionalInformationFragment.initMarker;
                c1.u(reportReasonsAdditionalInformationFragment, "this$0");
                ((ReportReasonsViewModel) ((ReportReasonsViewModelHolder) reportReasonsAdditionalInformationFragment.getViewModel())).actionsDispatcher.onAction(OnSubmitClicked.INSTANCE);
                return;
            }
        }
    }
}
