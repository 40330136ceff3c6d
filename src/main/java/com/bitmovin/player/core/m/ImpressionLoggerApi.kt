package com.bitmovin.player.core.m

import com.bitmovin.player.base.internal.Disposable

/**
 * The impression reporter as the player graph holds it: something it disposes with the playlist.
 * Its one implementer, ImpressionReporter, adds only dispose().
 */
internal interface ImpressionLoggerApi : Disposable
