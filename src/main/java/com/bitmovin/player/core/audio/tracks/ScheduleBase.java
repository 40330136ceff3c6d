/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.bitmovin.player.core.audio.tracks;

public abstract class ScheduleBase {
}
