package com.bitmovin.player.offline.service;

/** A download's state as the download service reports it: its offline state and its pending change (DownloadStateUtils compares both). */
public final class BitmovinDownloadState {
    public final Object offlineState;
    public final Object offlineModificationState;

    public BitmovinDownloadState(Object offlineState, Object offlineModificationState) {
        this.offlineState = offlineState;
        this.offlineModificationState = offlineModificationState;
    }
}
