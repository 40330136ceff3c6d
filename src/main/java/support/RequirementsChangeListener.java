package support;

import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;
import com.bitmovin.player.core.offline3.OfflineManagerRegistry;

import java.util.ArrayList;

/**
 * The shared requirements watcher's listener: a change of the requirements met goes to every download manager's
 * requirements listener that the registry handed a watcher to.
 */
public final class RequirementsChangeListener implements RequirementsWatcher.Listener {
    @Override
    public void onRequirementsStateChanged(RequirementsWatcher watcher, int notMetRequirements) {
        ArrayList<RequirementsWatcher.Listener> listeners;
        synchronized (OfflineManagerRegistry.requirementsListeners) {
            listeners = new ArrayList<>(OfflineManagerRegistry.requirementsListeners);
        }
        for (RequirementsWatcher.Listener listener : listeners) {
            listener.onRequirementsStateChanged(watcher, notMetRequirements);
        }
    }
}
