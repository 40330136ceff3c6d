/*
 * Abstract base class that declares no members, so it carries no state.
 */
package com.bitmovin.player.core.livesync;

public abstract class AbstractTimelineInfo {
}
