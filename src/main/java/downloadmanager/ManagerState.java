package downloadmanager;

/**
 * A pause or resume request of the download manager that its next callback completes: None when no request is
 * pending.
 */
public enum ManagerState {
    None,
    Paused,
    Resumed
}
