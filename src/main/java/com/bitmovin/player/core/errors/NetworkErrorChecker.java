package com.bitmovin.player.core.errors;

/**
 * Tells whether a throwable is a network error (app.core.ConfiguredHandler kind 7, read by ThrowableUtils).
 */
public interface NetworkErrorChecker {
    boolean isNetworkError(Throwable throwable);
}
