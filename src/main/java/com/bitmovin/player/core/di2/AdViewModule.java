/*
 * Declares an empty final type with no members of its own.
 */
package com.bitmovin.player.core.di2;

public final class AdViewModule {
}
