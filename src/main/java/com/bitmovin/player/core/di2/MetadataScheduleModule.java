/*
 * Empty final type with no declared fields, methods or explicit constructors.
 */
package com.bitmovin.player.core.di2;

public final class MetadataScheduleModule {
}
