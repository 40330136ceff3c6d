/*
 * Stateless action for the submit button; onAction publishes the Loading state, then hands a
 * submit lambda with the IO dispatcher to d0_2.E according to the screen state's ordinal.
 */
package app.comments.report;

import actions.Action;

public final class OnSubmitBtnClicked extends Action {

    public static final OnSubmitBtnClicked instance = new OnSubmitBtnClicked();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof OnSubmitBtnClicked);
    }

    @Override
    public final int hashCode() {
        return 924699135;
    }

    @Override
    public final String toString() {
        return "OnSubmitBtnClicked";
    }
}
