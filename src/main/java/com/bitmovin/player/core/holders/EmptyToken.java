/*
 * Stateless singleton; the private constructor leaves the static instance as the only object.
 */
package com.bitmovin.player.core.holders;

public final class EmptyToken {

    public static final EmptyToken INSTANCE = new EmptyToken();

    private EmptyToken() {}
}
