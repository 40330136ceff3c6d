/*
 * Stateless action sent when the input field is tapped; onAction answers it by navigating to the
 * additional information screen with the current args.
 */
package app.comments.report;

import actions.Action;

public final class OnEditTextClick extends Action {

    public static final OnEditTextClick instance = new OnEditTextClick();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof OnEditTextClick);
    }

    @Override
    public final int hashCode() {
        return 214205781;
    }

    @Override
    public final String toString() {
        return "OnEditTextClick";
    }
}
