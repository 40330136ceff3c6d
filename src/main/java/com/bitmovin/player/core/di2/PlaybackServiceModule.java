/*
 * A final class body with nothing declared inside it at all.
 */
package com.bitmovin.player.core.di2;

public final class PlaybackServiceModule {
}
