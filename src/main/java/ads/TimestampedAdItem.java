package ads;

import com.bitmovin.player.core.ads.m0_2;

public final class TimestampedAdItem {
    public final m0_2 adItem;
    public final long timestamp;

    public TimestampedAdItem(m0_2 scheduledAdItem) {
        this.adItem = scheduledAdItem;
        // Wall-clock creation time in milliseconds, fixed at construction.
        this.timestamp = System.currentTimeMillis();
    }
}
