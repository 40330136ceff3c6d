/*
 * Stateless action from the positive button of the dialog shown by ReportArgsLoader; onAction
 * turns it into the TryAgain submit state, which SubmitStateHandler renders as an enabled button
 * with retry text.
 */
package app.comments.report;

import actions.Action;

public final class OnErrorDialogPositiveButtonClicked extends Action {

    public static final OnErrorDialogPositiveButtonClicked instance = new OnErrorDialogPositiveButtonClicked();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof OnErrorDialogPositiveButtonClicked);
    }

    @Override
    public final int hashCode() {
        return -10067672;
    }

    @Override
    public final String toString() {
        return "OnErrorDialogPositiveButtonClicked";
    }
}
