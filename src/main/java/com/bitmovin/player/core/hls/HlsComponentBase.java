/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.bitmovin.player.core.hls;

public abstract class HlsComponentBase {}
