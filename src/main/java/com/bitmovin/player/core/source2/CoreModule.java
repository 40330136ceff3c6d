/*
 * Empty abstract base type with only a public no-argument constructor.
 */
package com.bitmovin.player.core.source2;

public abstract class CoreModule {
    public CoreModule() {
    }
}
