/*
 * Pairs a scheduled ad item with the wall-clock time, in milliseconds, at which this wrapper was
 * created.
 */
package ads;

import com.bitmovin.player.core.ads.ScheduledAdItem;

public final class TimestampedAdItem {
    public final ScheduledAdItem adItem;
    public final long timestamp;

    public TimestampedAdItem(ScheduledAdItem scheduledAdItem) {
        this.adItem = scheduledAdItem;
        this.timestamp = System.currentTimeMillis();
    }
}
