/*
 * Declares an empty abstract class that has no fields or methods.
 */
package com.bitmovin.player.core.tracking;

public abstract class QuartileMappings {
}
