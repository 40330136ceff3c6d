package com.bitmovin.player.core.download3;

/**
 * The download manager's paused or resumed choice, kept by name in the content's state file
 * (DownloadStateStore): Resumable lets downloads run, Suspended keeps them paused.
 */
public enum DownloadState {
    Resumable,
    Suspended
}
