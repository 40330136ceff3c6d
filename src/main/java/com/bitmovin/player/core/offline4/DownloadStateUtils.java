/*
 * Compares two BitmovinDownloadState values by offlineState and offlineModificationState alone.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.offline.service.BitmovinDownloadState;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStateUtils {
    static {
        new DownloadStateUtils();
    }

    private DownloadStateUtils() {
    }

    public static final boolean areStatesEqual(BitmovinDownloadState bitmovinDownloadState, BitmovinDownloadState bitmovinDownloadState2) {
        Intrinsics.checkNotNullParameter(bitmovinDownloadState, "<this>");
        // Intrinsics.areEqual counts two nulls as equal, so two states whose matching fields are
        // both null compare as equal.
        return Intrinsics.areEqual(bitmovinDownloadState.offlineState, bitmovinDownloadState2.offlineState) && Intrinsics.areEqual(bitmovinDownloadState.offlineModificationState, bitmovinDownloadState2.offlineModificationState);
    }
}
