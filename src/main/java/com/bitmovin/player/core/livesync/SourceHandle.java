/*
 * An empty abstract class with no fields, methods or behavior.
 */
package com.bitmovin.player.core.livesync;

public abstract class SourceHandle {
}
