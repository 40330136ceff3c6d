/*
 * Like the other Playlist factories here, get() returns null after calling getClass on its reader.
 */
package com.bitmovin.player.core.di2;

public final class PlaylistPreparer implements eo.c
{
	public final PlaylistConfigReader reader;

	public PlaylistPreparer(PlaylistConfigReader reader)
	{
		this.reader = reader;
	}

	public final Object get()
	{
		this.reader.getClass();
		return null;
	}
}
