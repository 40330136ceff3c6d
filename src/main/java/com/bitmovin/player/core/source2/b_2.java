/*
 * Contract for building the factory bundle that belongs to one player source.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.core.playback.PlayerSource;

public interface b_2 {
    DataSourceFactoryHolder l(PlayerSource playerSource);
}
