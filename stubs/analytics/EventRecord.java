// Stand-in for Play services measurement's event parcel under the invented name the code calls (not served).
package analytics;

public class EventRecord {
    public final String name;
    public final android.os.Bundle params;
    public final String origin;
    public final long timestamp;

    public EventRecord(String name, android.os.Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
