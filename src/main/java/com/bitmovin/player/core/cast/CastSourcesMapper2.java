/*
 * Contract mapping between sources and integer indexes, with a readiness flag, listener
 * registration and destroy; indexOf returns a boxed Integer, so it may be null.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.playback.PlayerSource;

public interface CastSourcesMapper2 {
    void destroy();

    Integer indexOf(Source source);

    boolean isReady();

    PlayerSource getSource(int index);

    void register(u3.e_2 listener);
}
