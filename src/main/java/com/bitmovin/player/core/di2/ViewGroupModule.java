/*
 * Empty class that CoreFactory holds and only calls getClass on.
 */
package com.bitmovin.player.core.di2;

public final class ViewGroupModule
{
}
