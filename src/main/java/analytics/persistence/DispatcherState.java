package analytics.persistence;

/** The analytics dispatcher's licence state: not yet answered, or authenticated. */
public enum DispatcherState {
    Initialized,
    Authenticated
}
