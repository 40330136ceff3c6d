package player.holder;

import com.bitmovin.player.core.tracking.i_2;

public abstract class DefaultInstances {

    /**
     * Created once at class initialization and shared by every caller.
     */
    public static final i_2 defaults = new i_2();

}
