/*
 * Hands out the shared CommentFrameSurrogateSerializer instance; the int constructor ignores its
 * argument and calls the private constructor.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;

public final class CommentFrameSurrogateCompanion {
    public CommentFrameSurrogateCompanion(int arg0) {
        this();
    }

    public final KSerializer serializer() {
        return CommentFrameSurrogateSerializer.INSTANCE;
    }

    private CommentFrameSurrogateCompanion() {
    }
}
