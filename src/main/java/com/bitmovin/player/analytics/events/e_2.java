package com.bitmovin.player.analytics.events;

import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.player.api.source.Source;

/**
 * The player's analytics integration under its compiled name. Nothing in the running player creates it (the
 * player is made without analytics). What player.analytics.events2 reads of it: the collector it was made with
 * ({@link #c_3}, null without analytics) and the
 * static step its Active/Inactive/PlaylistTransition listeners call.
 */
public class e_2 {
    /** The analytics collector the player hands its sources to (compiled letters kept, as the listeners call them). */
    public interface Collector {
        /** Hands a source and its analytics metadata over. */
        void a(Source source, SourceMetadata metadata);

        /** Attaches the collector to a player; null detaches it. */
        void b(Object player);
    }

    public final Collector c_3;

    public e_2(Collector collector) {
        this.c_3 = collector;
    }

    /**
     * The step run on Active, Inactive and PlaylistTransition (the static accessor of a private member). It does
     * nothing.
     */
    public static void a(e_2 analytics) {
    }
}
