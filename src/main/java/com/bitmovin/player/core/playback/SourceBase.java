/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.bitmovin.player.core.playback;

public abstract class SourceBase {
}
