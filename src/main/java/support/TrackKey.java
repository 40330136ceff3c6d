package support;

import java.util.Objects;

/** Key of one downloadable track (period, group, stream index), as the offline option state store keys its map. */
public final class TrackKey {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public TrackKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TrackKey)) return false;
        TrackKey key = (TrackKey) other;
        return periodIndex == key.periodIndex && groupIndex == key.groupIndex && streamIndex == key.streamIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodIndex, groupIndex, streamIndex);
    }
}
