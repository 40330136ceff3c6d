package app.jobs;

/** The scheduler that the job scheduler hands its jobs to. */
public interface BackPressedAction {
}
