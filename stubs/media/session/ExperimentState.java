// Stand-in for the Airship SDK's layout pager state under the name the code gives it (Airship is not served): only the
// members called: its identifier, page index (index; currentIndex to other callers), last index, pending count (the
// progress), pages (items; pages to other callers), entries (the durations), completed and media-paused flags, snapshot,
// the move to a page and the data class's copy with defaults.
package media.session;

import java.util.Collections;
import java.util.List;

public final class ExperimentState {
    public final String identifier;
    public final int index, currentIndex;
    public final int lastIndex;
    public final int pendingCount;
    public final List<?> items, pages;
    public final Object entries;
    public final boolean completed, mediaPaused, wasMediaPaused;

    public ExperimentState(String identifier) {
        this(identifier, 0, 0, 0, Collections.emptyList(), null);
    }

    public ExperimentState(String identifier, int index, int lastIndex, int pendingCount, List<?> items, Object entries) {
        this(identifier, index, lastIndex, false, items, entries, pendingCount, false, false);
    }

    public ExperimentState(String identifier, int index, int lastIndex, boolean completed, List<?> items, Object entries,
                           int pendingCount, boolean mediaPaused, boolean wasMediaPaused) {
        this.identifier = identifier;
        this.index = index;
        this.currentIndex = index;
        this.lastIndex = lastIndex;
        this.pendingCount = pendingCount;
        this.items = items;
        this.pages = items;
        this.entries = entries;
        this.completed = completed;
        this.mediaPaused = mediaPaused;
        this.wasMediaPaused = wasMediaPaused;
    }

    /** A copy of the state as it stands. */
    public ExperimentState snapshot() {
        return new ExperimentState(identifier, index, lastIndex, completed, items, entries, pendingCount, mediaPaused, wasMediaPaused);
    }

    /** Moves to a page: the old index becomes the last one, the last page completes the pager, progress restarts. */
    public ExperimentState withCurrentIndex(int newIndex) {
        return new ExperimentState(identifier, newIndex, index, completed || newIndex == items.size() - 1, items, entries, 0,
                mediaPaused, wasMediaPaused);
    }

    /** The data class's copy with defaults: a set bit i of mask keeps field i (field 0, the identifier, is always kept). */
    public static ExperimentState copyWithDefaults(ExperimentState s, int index, int lastIndex, boolean completed, List<?> items,
                                                   Object entries, int progress, boolean mediaPaused, boolean wasMediaPaused, int mask) {
        return new ExperimentState(s.identifier, (mask & 2) != 0 ? s.index : index, (mask & 4) != 0 ? s.lastIndex : lastIndex,
                (mask & 8) != 0 ? s.completed : completed, (mask & 16) != 0 ? s.items : items, (mask & 32) != 0 ? s.entries : entries,
                (mask & 64) != 0 ? s.pendingCount : progress, (mask & 128) != 0 ? s.mediaPaused : mediaPaused,
                (mask & 256) != 0 ? s.wasMediaPaused : wasMediaPaused);
    }
}
