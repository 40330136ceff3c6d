/*
 * Routes a dialog button click to the positive or negative callback of a ConversationDialogData,
 * chosen by the kind fixed at construction; the clicked button index is ignored.
 */
package app.ui;

import ag.c1;

import android.content.DialogInterface;

import landaZo.core.domain.model.ConversationDialogData;

public final class ConversationDialogClickListener implements DialogInterface.OnClickListener {
    // 0 handles the positive button, any other value the negative one.
    public final int kind;
    public final ConversationDialogData dialog;

    public ConversationDialogClickListener(ConversationDialogData conversationDialogData, int kind) {
        this.kind = kind;
        this.dialog = conversationDialogData;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ConversationDialogData dialog = this.dialog;
        // Any kind other than 0, not just 1, goes to the negative callback, e.g. kind 7 runs
        // getOnNegativeButtonClick.
        switch (this.kind) {
            case 0:
                c1.u(dialog, "$dialog");
                dialog.getOnPositiveButtonClick().invoke();
                return;
            default:
                c1.u(dialog, "$dialog");
                dialog.getOnNegativeButtonClick().invoke();
                return;
        }
    }
}
