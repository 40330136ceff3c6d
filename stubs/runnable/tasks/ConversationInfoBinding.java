// Stand-in for Play services' API client class as the code calls it (runnable.tasks.ConversationInfoBinding,
// an invented name; Play services is not served): the process-wide set of API clients.
package runnable.tasks;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ConversationInfoBinding {
    public static final Set<ConversationInfoBinding> registry = Collections.newSetFromMap(new WeakHashMap<>());
}
