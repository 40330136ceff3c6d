/*
 * Declares an empty abstract class with no members.
 */
package com.bitmovin.player.core.subtitles;

public abstract class SubtitleComponentBase {
}
