package callers;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.player.core.source.MediaSourceWrapper;

/**
 * The caller a MediaSourceWrapper hands to its inner source (kind 1, the one kind the code builds):
 * a refreshed timeline is kept in the wrapper's period registry, told to the wrapper's listener, and
 * passed on to the player's own caller with the wrapper as its source.
 */
public final class InternalCaller implements MediaSource.MediaSourceCaller {
    public final MediaSourceWrapper wrapper;
    public final MediaSource.MediaSourceCaller caller;
    public final int kind;

    public InternalCaller(MediaSourceWrapper wrapper, MediaSource.MediaSourceCaller caller, int kind) {
        this.wrapper = wrapper;
        this.caller = caller;
        this.kind = kind;
    }

    @Override
    public void onSourceInfoRefreshed(MediaSource source, Timeline timeline) {
        wrapper.periodRegistry.timeline = timeline;
        wrapper.mediaSourceListener.onTimelineChanged(wrapper, timeline);
        caller.onSourceInfoRefreshed(wrapper, timeline);
    }
}
