// Stand-in for the player vendor's analytics SDK (not served): maps the player's ad break to the SDK's (here: itself).
package com.bitmovin.analytics.bitmovin.player.utils;

public class AdBreakMapper {
    public static Object a(com.bitmovin.player.api.advertising.AdConfig adBreak) { return adBreak; }
}
