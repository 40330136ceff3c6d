package reportreasons;

import fp.UiAction;

/** The popup's close icon: the view model dismisses by the popup's state. */
public final class OnDismissClick extends UiAction {
    public static final OnDismissClick instance = new OnDismissClick();

    @Override
    public final String toString() {
        return "OnDismissClick";
    }
}
