// Stand-in for the Airship SDK's channel access under the invented name the code calls (Airship is not served): the
// channel whose privacy settings gate edits, whose update manager queues them and which schedules the update run.
package app.sync;

import core.PrivacyManager;

import java.util.ArrayList;
import java.util.List;

public interface MutableStateValue {
    Channel getChannel();

    final class Channel {
        public final PrivacyManager privacy;
        public final List<Object> updateManager = new ArrayList<>();
        public int scheduledRuns;

        public Channel(PrivacyManager privacy) {
            this.privacy = privacy;
        }

        /** Counts the update runs asked for (the Airship job scheduler is not here). */
        public void scheduleUpdate(int conflictStrategy) {
            scheduledRuns++;
        }
    }
}
