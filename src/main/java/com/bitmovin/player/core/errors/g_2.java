package com.bitmovin.player.core.errors;

/**
 * Holder of the message callback that app.core.ConfiguredHandler implements.
 */
public interface g_2 {
    interface a_2 {
        void c(String str);
    }
}
