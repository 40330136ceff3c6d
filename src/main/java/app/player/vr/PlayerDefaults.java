package app.player.vr;

public abstract class PlayerDefaults {

    /**
     * One shared instance, created once when this class is first loaded.
     */
    public static final com.bitmovin.player.core.a2.i_2 defaults = new com.bitmovin.player.core.a2.i_2();
}
