/*
 * Empty abstract class with no members; it holds nothing.
 */
package com.bitmovin.player.core.cast;

public abstract class CastSessionUtils {
}
