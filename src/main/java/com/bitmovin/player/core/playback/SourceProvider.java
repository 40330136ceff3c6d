/*
 * Lookup of player sources: primary, secondary, all of them, or one found by id or URL.
 */
package com.bitmovin.player.core.playback;

import java.util.ArrayList;

public interface SourceProvider {

    PlayerSource getPrimarySource();

    PlayerSource getSecondarySource();

    PlayerSource getSourceById(String str);

    ArrayList getSources();

    PlayerSource getSourceByUrl(String str);
}
