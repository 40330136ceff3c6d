/*
 * A text watcher whose reaction is chosen by kind, with the object it acts on held in target and
 * cast per kind. afterTextChanged does the main work: it refreshes a TextInputLayout, forwards
 * text to a receiver, runs contact validation, posts a comment action, or feeds the report text
 * flow. onTextChanged toggles a search clear button or updates comment posting state.
 * beforeTextChanged only checks its argument for kind 2. The one-argument constructor fixes kind
 * 5.
 */
package app.search.ui;

import ag.c1;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.TextInputLayout;
import com.urbanairship.preferencecenter.widget.ContactChannelDialogInputView;

import hp.s_2;
import hp.t_2;

import landaZo.core.presentation.flow.comment.CommentCreationFragment;
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment;
import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment;
import landaZo.core.sample.ui.base.BaseFragment;

import app.commentcreation.AfterTextChanged;

public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                break;
            case 1:
                // A TextInputLayout reaches this case only with kind 1.
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.refreshDrawableState(); // Material's private updateLabelState(!restoringSavedState, false) runs from it
                // Counter and placeholder updates run only when counter and placeholder are enabled (public calls that update them).
                if (textInputLayout.isCounterEnabled()) {
                    textInputLayout.setCounterMaxLength(textInputLayout.getCounterMaxLength());
                }
                if (textInputLayout.getPlaceholderText() != null) {
                    textInputLayout.setPlaceholderText(textInputLayout.getPlaceholderText());
                }
                break;
            case 2:
                c1.u(editable, "s");
                t_2 textReceiver = (t_2) this.target;
                ((s_2) textReceiver).g(editable.toString());
                break;
            case 3:
                ContactChannelDialogInputView contactChannelDialogInputView = (ContactChannelDialogInputView) this.target;
                // The k0 result is stored as the current validity, and then reported. A null
                // editable passes null to k0.
                contactChannelDialogInputView.j0 = (Boolean) contactChannelDialogInputView.k0.invoke(editable != null ? editable.toString() : null);
                vo.l onValidationChanged = contactChannelDialogInputView.getOnValidationChanged();
                if (onValidationChanged != null) {
                    // The listener is told of the new value only when one is set.
                    onValidationChanged.invoke(contactChannelDialogInputView.j0);
                    break;
                }
                break;
            case 5:
                if (editable != null) {
                    FloatingCommentCreationFragment floatingCommentCreationFragment = (FloatingCommentCreationFragment) this.target;
                    int i = FloatingCommentCreationFragment.Y;
                    // The action carries the edited text and the input field's selection end,
                    // which is the cursor position after the edit. Nothing is posted for a null
                    // editable.
                    floatingCommentCreationFragment.getViewModel().getInputs()
                            .onAction(new AfterTextChanged(editable, floatingCommentCreationFragment.getBinding().inputField.getSelectionEnd()));
                }
                // falls through
            case 4:
                break;
            default:
                ReportReasonsAdditionalInformationFragment additionalInformationFragment = (ReportReasonsAdditionalInformationFragment) this.target;
                // String.valueOf turns a null editable into the text "null" rather than throwing.
                additionalInformationFragment.getSharedViewModel().state.textFlow.setValue(String.valueOf(editable));
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 2:
                c1.u(charSequence, "s");
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                ((SearchView) this.target).findViewById(com.google.android.material.R.id.search_view_clear_button).setVisibility(charSequence.length() > 0 ? 0 : 8);
                break;
            case 2:
                c1.u(charSequence, "s");
                break;
            case 4:
                CommentCreationFragment commentCreationFragment = (CommentCreationFragment) this.target;
                commentCreationFragment.updatePostButtonState();
                break;
            case 5:
                // Kind 5 reacts on every change through the fragment's static f, as well as
                // posting its action after the change.
                FloatingCommentCreationFragment.f((FloatingCommentCreationFragment) this.target);
                break;
        }
    }

    public TextChangeWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public TextChangeWatcher(FloatingCommentCreationFragment floatingCommentCreationFragment) {
        this.kind = 5;
        this.target = floatingCommentCreationFragment;
    }
}
