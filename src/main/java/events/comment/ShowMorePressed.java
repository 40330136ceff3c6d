package events.comment;

/** The host is told that the reader pressed "show more comments" on the pre-conversation screen. */
public final class ShowMorePressed extends ViewActionType {
    public static final ShowMorePressed INSTANCE = new ShowMorePressed();

    public final String toString() {
        return "ShowMorePressed";
    }
}
