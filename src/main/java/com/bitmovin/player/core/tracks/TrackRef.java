package com.bitmovin.player.core.tracks;

import com.bitmovin.player.api.offline.options.OfflineOptionEntry;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;

/**
 * The offline option of a track that is not a stream of the manifest (the thumbnail track): its id and download
 * state; the app sets the action to take.
 */
public final class TrackRef implements OfflineOptionEntry {
    public final String id;
    public final OfflineOptionEntryState state;
    public OfflineOptionEntryAction action;

    public TrackRef(String id, OfflineOptionEntryState state) {
        this.id = id;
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
