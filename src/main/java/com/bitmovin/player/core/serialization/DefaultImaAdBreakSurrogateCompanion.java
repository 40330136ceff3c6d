/*
 * Supplies the serializer for DefaultImaAdBreakSurrogate: serializer() returns the shared
 * DefaultImaAdBreakSurrogateSerializer.INSTANCE, and the int constructor ignores its argument.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;

public final class DefaultImaAdBreakSurrogateCompanion {

    public DefaultImaAdBreakSurrogateCompanion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return DefaultImaAdBreakSurrogateSerializer.INSTANCE;
    }

    private DefaultImaAdBreakSurrogateCompanion() {
    }
}
