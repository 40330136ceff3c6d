/*
 * Empty final type that declares no fields, methods or explicit constructors.
 */
package com.bitmovin.player.core.di2;

public final class AdModule {
}
