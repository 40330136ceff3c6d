/*
 * Presents one list of cues as a Subtitle with a single event at time zero: any time at or after
 * zero returns the list, and earlier times return an empty list.
 */
package media.converters;

import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.extractor.text.Subtitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubtitleCueList implements Subtitle {
    public List cues;

    public SubtitleCueList(int i) {
        // Variant 1 leaves the list unset
        if (i != 1) {
            this.cues = new ArrayList();
        }
    }

    /**
     * The list is kept by reference, so later changes to it show up in f.
     */
    public SubtitleCueList(List list) {
        this.cues = list;
    }

    @Override
    public int j() {
        return 1;
    }

    @Override
    public int c(long j) {
        // Index 0 for negative times; -1 from zero onward, since no event lies after time zero.
        return j < 0 ? 0 : -1;
    }

    @Override
    public List f(long j) {
        return j >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public long h(int i) {
        // Only index 0 exists, matching the count of 1 from j, and its time is 0.
        Assertions.a(i == 0);
        return 0L;
    }
}
