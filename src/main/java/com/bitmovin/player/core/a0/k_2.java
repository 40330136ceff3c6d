/*
 * Marker interface extending n_2 that declares no members of its own.
 */
package com.bitmovin.player.core.a0;

public interface k_2 extends n_2 {
}
