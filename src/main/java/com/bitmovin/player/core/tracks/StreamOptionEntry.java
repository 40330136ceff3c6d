package com.bitmovin.player.core.tracks;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry;

/**
 * The offline option of one stream of the source: its id, bitrate (-1 unknown), MIME type, the stream key that
 * addresses it in the media and its download state; the app sets the action to take.
 */
public final class StreamOptionEntry implements VideoOfflineOptionEntry {
    public final String id;
    public final int bitrate;
    public final String mimeType;
    public final StreamKey streamKey;
    public final OfflineOptionEntryState state;
    public OfflineOptionEntryAction action;

    public StreamOptionEntry(String id, int bitrate, String mimeType, StreamKey streamKey, OfflineOptionEntryState state) {
        this.id = id;
        this.bitrate = bitrate;
        this.mimeType = mimeType;
        this.streamKey = streamKey;
        this.state = state;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public OfflineOptionEntryState getState() {
        return state;
    }

    @Override
    public OfflineOptionEntryAction getAction() {
        return action;
    }

    @Override
    public void setAction(OfflineOptionEntryAction action) {
        this.action = action;
    }
}
