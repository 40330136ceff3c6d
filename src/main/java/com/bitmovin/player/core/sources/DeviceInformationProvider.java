package com.bitmovin.player.core.sources;

/**
 * Information about the device the player runs on: its display resolution (what thumbnail tracks
 * are chosen by). Its callers: thumbnail/ThumbnailController,
 * ContextServiceProvider.
 */
public interface DeviceInformationProvider {
    Resolution getResolution();
}
