// Stand-in for Play services measurement's event builder under the invented name the code calls (not served).
package analytics;

public class EventFactory {
    public EventRecord createEvent(String name, android.os.Bundle params, String origin, long timestamp, boolean check) {
        return new EventRecord(name, params, origin, timestamp);
    }
}
