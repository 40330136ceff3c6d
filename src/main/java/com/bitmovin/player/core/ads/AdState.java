package com.bitmovin.player.core.ads;

/**
 * Load state of a scheduled ad item: NOT_LOADED, then LOADING, then LOADED; ERROR and DESTROYED
 * end it.
 */
public enum AdState {
    NOT_LOADED, LOADING, LOADED, ERROR, DESTROYED
}
