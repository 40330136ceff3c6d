/*
 * Stateless action for the system back press; onAction handles it the same way as the cancel
 * button, through handleBack.
 */
package app.comments.report;

import actions.Action;

public final class OnBackPressed extends Action {

    public static final OnBackPressed instance = new OnBackPressed();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof OnBackPressed);
    }

    @Override
    public final int hashCode() {
        return -1863136737;
    }

    @Override
    public final String toString() {
        return "OnBackPressed";
    }
}
