/*
 * get() touches the EmptyModule companion and always returns null.
 */
package com.bitmovin.player.core.di2;

public final class EmptyFactory implements eo.c
{
	public final Object get()
	{
		EmptyModule.Companion companion = EmptyModule.companion;
		companion.getClass();
		return null;
	}
}
