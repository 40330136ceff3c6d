/*
 * Empty final type; it declares no fields, methods or constructors explicitly.
 */
package com.bitmovin.player.core.di2;

public final class MetadataModule {
}
