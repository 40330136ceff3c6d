package com.bitmovin.player.core.cast;

/**
 * Empty abstract class with no members; it can only serve as a supertype.
 */
public abstract class CastSourceBase {
}
