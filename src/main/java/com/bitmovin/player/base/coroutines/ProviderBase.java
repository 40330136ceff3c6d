/*
 * Empty abstract base class with no fields or methods of its own.
 */
package com.bitmovin.player.base.coroutines;

public abstract class ProviderBase {
}
