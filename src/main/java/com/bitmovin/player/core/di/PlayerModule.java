/*
 * Declares an empty abstract class with no members, fields or behavior.
 */
package com.bitmovin.player.core.di;

public abstract class PlayerModule {}
