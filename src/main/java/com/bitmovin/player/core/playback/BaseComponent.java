/*
 * Abstract base type with no members; subclasses supply all behavior.
 */
package com.bitmovin.player.core.playback;

public abstract class BaseComponent {
}
