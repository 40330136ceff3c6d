/*
 * Holds one shared AudioTrackIdStorageFactory, created when this class is initialized.
 */
package app.playback.flows;

public abstract class TrackStateDefaults {
    public static final com.bitmovin.player.core.ads.breaks.AudioTrackIdStorageFactory defaultState = new com.bitmovin.player.core.ads.breaks.AudioTrackIdStorageFactory();
}
