/*
 * Empty class; the asset, handler, looper and preferences factories hold it and only call getClass
 * on it.
 */
package com.bitmovin.player.core.di2;

public final class ApiModule
{
}
