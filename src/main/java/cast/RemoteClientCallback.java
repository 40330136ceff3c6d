/*
 * A callback base for remote client events. onSessionEnded and onPlaybackEnded are abstract, so
 * every subclass must implement both. All other hooks are optional.
 */
package cast;

import com.google.android.gms.cast.MediaError;

import java.util.ArrayList;

import nc.r_2;

// Base callback with no-op defaults; subclasses override the events they need.
public abstract class RemoteClientCallback {

    public void onSessionStarted() {

    }

    public abstract void onSessionEnded();

    public abstract void onPlaybackEnded();

    public void onPlaybackPaused() {

    }

    public void onError(MediaError mediaError) {

    }

    public void onQueueChanged() {

    }

    public void onItemsLoaded(r_2[] queueItems) {

    }

    public void onItemsInserted(int[] ids) {

    }

    public void onItemsRemoved(int[] ids) {

    }

    public void onItemMoved(int[] ids, int newIndex) {

    }

    public void onItemsUpdated(int[] ids) {

    }

    /**
     * The two lists are raw ArrayLists, so their element types are not checked at compile time.
     */
    public void onQueueUpdated(ArrayList itemIds, ArrayList items, int repeatMode) {

    }

    public void onMetadataChanged() {

    }
}
