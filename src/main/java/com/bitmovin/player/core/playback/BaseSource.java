/*
 * Empty abstract class with no members or behaviour of its own.
 */
package com.bitmovin.player.core.playback;

public abstract class BaseSource {
}
