// Stand-in for Play services measurement internals: a trigger's source and time under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class TriggerEntry {
    public final int source;
    public final long timestamp;

    public TriggerEntry(int source, long timestamp) {
        this.source = source;
        this.timestamp = timestamp;
    }
}
