/*
 * An empty abstract class that holds no state and defines no behavior.
 */
package com.bitmovin.player.core.livesync;

public abstract class LiveSyncBase2 {
}
