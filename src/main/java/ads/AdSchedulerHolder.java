package ads;

import com.bitmovin.player.core.ima.n_2;

public abstract class AdSchedulerHolder {
    /**
     * Single shared instance, created once at class initialization.
     */
    public static final n_2 adScheduler = new n_2();
}
