/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.bitmovin.player.core.offline2;

public abstract class OfflineMarker {
}
