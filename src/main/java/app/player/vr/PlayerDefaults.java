/*
 * Exposes one shared no-op VR API factory as a static constant.
 */
package app.player.vr;

public abstract class PlayerDefaults {

    public static final com.bitmovin.player.core.vr.NoOpVrApiFactory defaults = new com.bitmovin.player.core.vr.NoOpVrApiFactory();
}
