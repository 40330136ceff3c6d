package events.comment;

/**
 * A view action the report screens hand to the host in independent mode: the reader left the report flow (CANCEL).
 */
public final class ViewActionTarget extends ViewActionType {
    public static final ViewActionTarget CANCEL = new ViewActionTarget("CANCEL");
    public final String name;

    private ViewActionTarget(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
