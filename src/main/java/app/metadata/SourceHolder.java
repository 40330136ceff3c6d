package app.metadata;

import com.bitmovin.player.core.dateRange.k_2;

public abstract class SourceHolder {

    /**
     * A single instance, created at class load and shared by every subclass.
     */
    public static final k_2 sharedState = new k_2();
}
