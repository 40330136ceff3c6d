package ui.lifecycle;

/** A lifecycle listener that watches connectivity while started. */
public interface NetworkMonitor extends LifecycleListener {
}
