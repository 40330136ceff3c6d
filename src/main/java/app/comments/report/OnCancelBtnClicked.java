/*
 * Stateless action for the cancel button; onAction sends it to handleBack, which either leaves the
 * screen or shows the cancel popup when text was typed.
 */
package app.comments.report;

import actions.Action;

public final class OnCancelBtnClicked extends Action {

    public static final OnCancelBtnClicked instance = new OnCancelBtnClicked();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof OnCancelBtnClicked);
    }

    @Override
    public final int hashCode() {
        return -1741249055;
    }

    @Override
    public final String toString() {
        return "OnCancelBtnClicked";
    }
}
