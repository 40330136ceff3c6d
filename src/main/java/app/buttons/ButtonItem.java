package app.buttons;

/** A button row's item (read by the merged click class, kind 3): its action goes to the row's click callback. */
public final class ButtonItem {
    public final Object action;

    public ButtonItem(Object action) {
        this.action = action;
    }
}
