// Stand-in for the Airship SDK's channel batch update manager's add under the invented name the code calls (Airship is
// not served): queues the tag, attribute and subscription edits given (null ones are skipped).
package app.sync;

import java.util.List;

public final class UserMapper {
    private UserMapper() {
    }

    public static void addUpdate(List<Object> manager, List<?> tags, List<?> attributes, List<?> subscriptions, int defaultsMask) {
        for (List<?> edits : new List<?>[] {tags, attributes, subscriptions}) {
            if (edits != null && !edits.isEmpty()) {
                manager.add(edits);
            }
        }
    }
}
