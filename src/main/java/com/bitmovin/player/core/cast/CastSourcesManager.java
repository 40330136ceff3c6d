/*
 * Disposable contract with one operation that loads a given player source.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.playback.PlayerSource;

public interface CastSourcesManager extends Disposable {
    void loadSource(PlayerSource source);
}
