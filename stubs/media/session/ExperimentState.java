// Stand-in for the Airship SDK's layout pager state under the name the code gives it (Airship is not served): only the members called (its identifier, page index, last index, pending count, pages, entries, snapshot).
package media.session;

import java.util.Collections;
import java.util.List;

public final class ExperimentState {
    public final String identifier;
    public final int index;
    public final int lastIndex;
    public final int pendingCount;
    public final List<?> items;
    public final Object entries;

    public ExperimentState(String identifier) {
        this(identifier, 0, 0, 0, Collections.emptyList(), null);
    }

    public ExperimentState(String identifier, int index, int lastIndex, int pendingCount, List<?> items, Object entries) {
        this.identifier = identifier;
        this.index = index;
        this.lastIndex = lastIndex;
        this.pendingCount = pendingCount;
        this.items = items;
        this.entries = entries;
    }

    /** A copy of the state as it stands. */
    public ExperimentState snapshot() {
        return new ExperimentState(identifier, index, lastIndex, pendingCount, items, entries);
    }
}
