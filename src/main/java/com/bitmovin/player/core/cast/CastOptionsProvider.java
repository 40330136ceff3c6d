/*
 * Empty interface with no members; implementers supply nothing.
 */
package com.bitmovin.player.core.cast;

public interface CastOptionsProvider {
}
