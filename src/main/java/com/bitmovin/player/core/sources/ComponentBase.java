/*
 * Empty abstract class with no members or behavior of its own.
 */
package com.bitmovin.player.core.sources;

public abstract class ComponentBase
{
}
