/*
 * Adds a single reset operation on top of Disposable, so implementers offer both reset and
 * dispose.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.base.internal.Disposable;

public interface PlaybackTimeTranslator extends Disposable {

    public void reset();
}
