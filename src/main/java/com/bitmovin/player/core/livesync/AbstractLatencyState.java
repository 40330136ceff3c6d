/*
 * Empty abstract base class with no fields or methods of its own.
 */
package com.bitmovin.player.core.livesync;

public abstract class AbstractLatencyState {
}
