// Stand-in for Play services measurement's "going to the background" task data under the invented name the code calls
// (not served): the helper holding the tracker, and the elapsed and wall-clock times.
package measurement;

public class BackgroundTransition {
    public final app.config.ConfigHelper helper;
    public final long elapsedTime, timestampMillis;

    public BackgroundTransition(app.config.ConfigHelper helper, long elapsedTime, long timestampMillis) {
        this.helper = helper;
        this.elapsedTime = elapsedTime;
        this.timestampMillis = timestampMillis;
    }
}
