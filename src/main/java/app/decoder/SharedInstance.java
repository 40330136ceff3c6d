package app.decoder;

import com.bitmovin.player.core.exoplayer.GatedLoadControlFactory;

/**
 * Holds one shared instance, created when this class is loaded.
 */
public abstract class SharedInstance {

    /**
     * Created once during class initialization; every reader shares this same object.
     */
    public static final GatedLoadControlFactory instance = new GatedLoadControlFactory();
}
