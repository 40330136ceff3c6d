package com.bitmovin.player.core.ads2;

/**
 * Error callback that app.core.ConfiguredHandler implements.
 */
public interface b0_2 {
    void d(Exception e);
}
