/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package com.bitmovin.player.core.source;

public abstract class MediaSourceBase2 {
}
