/*
 * Declares an empty abstract base class with no members or behavior.
 */
package com.bitmovin.player.core.lowlatency;

public abstract class LowLatencyBase {}
