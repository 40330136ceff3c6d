/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package com.bitmovin.player.core.di;

public abstract class AbstractModule {
}
