// Stand-in for the Airship SDK's layout pager state under the name the code gives it (Airship is not served): its identifier,
// page index, last page index, completed flag, page ids, durations, progress and the media-paused flags.
package media.session;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ExperimentState {
    public final String identifier;
    public final int currentIndex, lastIndex, progress;
    public final boolean completed, mediaPaused, wasMediaPaused;
    public final List pages;
    public final Map durations;

    public ExperimentState(String identifier) {
        this(identifier, 0, 0, false, Collections.emptyList(), Collections.emptyMap(), 0, false, false);
    }

    public ExperimentState(String identifier, int currentIndex, int lastIndex, boolean completed, List pages, Map durations,
                           int progress, boolean mediaPaused, boolean wasMediaPaused) {
        this.identifier = identifier;
        this.currentIndex = currentIndex;
        this.lastIndex = lastIndex;
        this.completed = completed;
        this.pages = pages;
        this.durations = durations;
        this.progress = progress;
        this.mediaPaused = mediaPaused;
        this.wasMediaPaused = wasMediaPaused;
    }

    /** Moves to a page: the old index becomes the last one, the last page completes the pager, progress restarts. */
    public ExperimentState withCurrentIndex(int index) {
        return new ExperimentState(identifier, index, currentIndex, completed || index == pages.size() - 1, pages, durations, 0,
                mediaPaused, wasMediaPaused);
    }

    /** The data class's copy with defaults: a set bit i of mask keeps field i (field 0, the identifier, is always kept). */
    public static ExperimentState copyWithDefaults(ExperimentState s, int currentIndex, int lastIndex, boolean completed, List pages,
                                                   Map durations, int progress, boolean mediaPaused, boolean wasMediaPaused, int mask) {
        return new ExperimentState(s.identifier, (mask & 2) != 0 ? s.currentIndex : currentIndex, (mask & 4) != 0 ? s.lastIndex : lastIndex,
                (mask & 8) != 0 ? s.completed : completed, (mask & 16) != 0 ? s.pages : pages, (mask & 32) != 0 ? s.durations : durations,
                (mask & 64) != 0 ? s.progress : progress, (mask & 128) != 0 ? s.mediaPaused : mediaPaused,
                (mask & 256) != 0 ? s.wasMediaPaused : wasMediaPaused);
    }
}
