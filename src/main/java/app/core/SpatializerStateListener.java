/*
 * Passes Android Spatializer availability and enabled-state changes on to the DefaultTrackSelector
 * it was built with, by calling its v method. Both callbacks ignore their arguments and act the
 * same way.
 */
package app.core;

import app.order.Notifier;

import android.media.Spatializer;

import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public final DefaultTrackSelector selector;

    public SpatializerStateListener(DefaultTrackSelector selector) {
        this.selector = selector;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        DefaultTrackSelector defaultTrackSelector = this.selector;
        Notifier notifier = DefaultTrackSelector.k;
        defaultTrackSelector.v();
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        DefaultTrackSelector defaultTrackSelector = this.selector;
        Notifier notifier = DefaultTrackSelector.k;
        defaultTrackSelector.v();
    }

}
