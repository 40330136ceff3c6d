/*
 * Returns the shared ViewingDirectionSurrogateSerializer instance; the int constructor ignores its
 * argument and delegates to the private one.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;

public final class ViewingDirectionSurrogateCompanion {
    private ViewingDirectionSurrogateCompanion() {
    }

    public final KSerializer serializer() {
        return ViewingDirectionSurrogateSerializer.INSTANCE;
    }

    public ViewingDirectionSurrogateCompanion(int constructorMarker) {
        this();
    }
}
