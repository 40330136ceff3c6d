/*
 * Disposable registry that takes PlaylistComponent listeners through addListener and hands them
 * back as a raw List.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.di.PlaylistComponent;

import java.util.List;

public interface ListenerRegistry extends Disposable {
    public void addListener(PlaylistComponent playlistComponent);
    public List getListeners();
}
