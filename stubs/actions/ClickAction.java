// Stand-in for the outside click action handed to a ClickDispatcher (named only by the merged click class, kind 11).
package actions;

public final class ClickAction {
    public static final ClickAction INSTANCE = new ClickAction();

    private ClickAction() {
    }
}
