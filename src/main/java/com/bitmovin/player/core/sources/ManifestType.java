package com.bitmovin.player.core.sources;

/** A source's manifest type; only Dash is named by the code (DownloadTrackMapper). */
public enum ManifestType {
    Dash
}
