// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.datasource;

public interface TransferListener {
    default void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {}
    default void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {}
    default void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {}
    default void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {}
}
