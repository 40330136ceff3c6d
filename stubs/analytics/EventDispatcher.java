// Stand-in for Play services measurement's event logger under the invented name the code calls (not served).
package analytics;

public interface EventDispatcher {
    EventFactory eventFactory();

    Object clock();

    void logEvent(EventRecord event, String origin);
}
