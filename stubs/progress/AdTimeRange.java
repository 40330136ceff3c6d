// Stand-in for the IMA SDK's VideoProgressUpdate (under the name the code calls; not served): a time and a duration in ms.
package progress;

public class AdTimeRange {
    public static final AdTimeRange notReady = new AdTimeRange(-1, -1);
    public final long currentTimeMs;
    public final long durationMs;

    public AdTimeRange(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }
}
