/*
 * Final type with an empty body; nothing is declared inside it.
 */
package com.bitmovin.player.core.di2;

public final class ScteModule {
}
