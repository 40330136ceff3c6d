package events;

import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.core.filter.FormatSupport;

import kotlin.jvm.functions.Function1;

/**
 * The format support of a track of one engine track group, by the track's index in the group. Its callers
 * (TracksChangedHandler, DefaultAudioTrackMapper) hand it to the quality
 * mappers and filters.
 */
public final class GroupSelectionListener implements Function1<Integer, FormatSupport> {
    public final Tracks.Group group;

    public GroupSelectionListener(Tracks.Group group) {
        this.group = group;
    }

    @Override
    public FormatSupport invoke(Integer index) {
        return new FormatSupport(group.Y[index]);
    }
}
