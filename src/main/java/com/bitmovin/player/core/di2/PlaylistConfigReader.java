/*
 * Empty class held by each Playlist factory in this package; they only call getClass on it.
 */
package com.bitmovin.player.core.di2;

public final class PlaylistConfigReader
{
}
