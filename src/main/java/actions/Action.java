package actions;

/** An event the report reasons screen's view model handles (ReportReasonsSubmitViewModel). */
public abstract class Action {
}
