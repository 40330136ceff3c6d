/*
 * Empty abstract base type with no members of its own.
 */
package com.bitmovin.player.core.ads2;

public abstract class AdSourceBase {}
