/*
 * Gives access to the shared ApicFrameSurrogateSerializer.INSTANCE; the int constructor ignores
 * its argument and defers to the private one.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;

public final class ApicFrameSurrogateCompanion {
    private ApicFrameSurrogateCompanion() {
    }

    public final KSerializer serializer() {
        return ApicFrameSurrogateSerializer.INSTANCE;
    }

    public ApicFrameSurrogateCompanion(int i) {
        this();
    }
}
