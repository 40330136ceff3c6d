/*
 * Holds one shared PlayerViewConfig made with its no-argument constructor, created once when the
 * class loads.
 */
package com.bitmovin.player.ui.web.bridge;

import com.bitmovin.player.api.ui.PlayerViewConfig;

public abstract class PlayerViewDefaults {
    public static final PlayerViewConfig DEFAULT_CONFIG = new PlayerViewConfig();
}
