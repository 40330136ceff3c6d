// Stand-in for the Airship SDK's subscription list mutation under the invented name the code calls (Airship is not
// served): an action ("subscribe"/"unsubscribe") on a list id, with its time stamp; collapse keeps the last edit per list.
package app.sync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MuteUserContinuation {
    public final String action;
    public final String listId;
    public final String timestamp;

    public MuteUserContinuation(String action, String listId, String timestamp) {
        this.action = action;
        this.listId = listId;
        this.timestamp = timestamp;
    }

    public static List<MuteUserContinuation> collapse(List<MuteUserContinuation> edits) {
        List<MuteUserContinuation> kept = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (int i = edits.size() - 1; i >= 0; i--) {
            MuteUserContinuation edit = edits.get(i);
            if (seen.add(edit.listId)) {
                kept.add(edit);
            }
        }
        Collections.reverse(kept);
        return kept;
    }
}
