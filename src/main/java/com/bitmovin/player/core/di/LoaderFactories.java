/*
 * Defines a nested factory contract whose single method produces a PlaylistLoader on each call.
 */
package com.bitmovin.player.core.di;

import components.PlaylistLoader;

public interface LoaderFactories {
    interface Factory {
        PlaylistLoader create();
    }
}
