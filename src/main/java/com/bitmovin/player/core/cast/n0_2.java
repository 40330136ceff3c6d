package com.bitmovin.player.core.cast;

/** The media router as the cast route controller holds it (app.cast2.MediaRouterWrapper); no member of it is called. */
public interface n0_2 {
}
