package events.comment;

/** The report flow finished (reported, or the report cancelled), handed to the host in independent mode. */
public final class ViewAction extends ViewActionType {
    public static final ViewAction instance = new ViewAction();

    @Override
    public String toString() {
        return "ReportFlowFinished";
    }
}
