package fp;

/** The report popup's user actions (ReportReasonsViewModel.handleAction takes them). */
public abstract class UiAction {
}
