/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.bitmovin.player.core.exoplayer;

public abstract class AbstractPlaybackComponent {
}
