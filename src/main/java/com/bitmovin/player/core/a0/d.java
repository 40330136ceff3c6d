/*
 * Marker interface extending p_2 that declares no members of its own.
 */
package com.bitmovin.player.core.a0;

public interface d extends p_2 {
}
