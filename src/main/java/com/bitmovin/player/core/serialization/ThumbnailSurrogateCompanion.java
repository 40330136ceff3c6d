/*
 * Returns the shared ThumbnailSurrogateSerializer instance; the int constructor ignores its
 * argument and delegates to the private one.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;

public final class ThumbnailSurrogateCompanion {
    private ThumbnailSurrogateCompanion() {
    }

    public final KSerializer serializer() {
        return ThumbnailSurrogateSerializer.INSTANCE;
    }

    public ThumbnailSurrogateCompanion(int constructorMarker) {
        this();
    }
}
