/*
 * Gives access to the surrogate serializer. serializer always returns the shared
 * TextInformationFrameSurrogateSerializer.INSTANCE, and the int constructor ignores its argument.
 */
package com.bitmovin.player.core.serialization;

public final class TextInformationFrameSurrogateCompanion {
    public TextInformationFrameSurrogateCompanion(int marker) {
        this();
    }

    private TextInformationFrameSurrogateCompanion() {
    }

    public final pp.c serializer() {
        return TextInformationFrameSurrogateSerializer.INSTANCE;
    }
}
