/*
 * Single-method callback that wraps one ad-related action to run through execute.
 */
package com.bitmovin.player.core.ads;

public interface AdAction {
    void execute();
}
