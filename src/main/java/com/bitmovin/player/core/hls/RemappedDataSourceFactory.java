/*
 * Wraps an HLS data source factory so that requests of type 1 are created with a fixed per-track
 * request type, while every other type passes through unchanged; CustomHlsMediaPeriod builds one
 * of these for each track.
 */
package com.bitmovin.player.core.hls;

import androidx.annotation.NonNull;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;

public final class RemappedDataSourceFactory implements HlsDataSourceFactory {
    public final int requestType;
    @NonNull
    public final HlsDataSourceFactory delegate;

    public RemappedDataSourceFactory(int requestType, @NonNull HlsDataSourceFactory delegate){
        this.requestType = requestType;
        this.delegate = delegate;
    }

    @Override
    public final DataSource createDataSource(int actRequestType) {
        // only data type 1 is replaced by the track-specific type, all others are passed through
        if (actRequestType == 1) actRequestType = requestType;
        // The delegate receives the possibly remapped type. For example, with requestType 10002 a
        // call with 1 becomes 10002, but a call with 3 stays 3.
        DataSource dataSource = delegate.createDataSource(actRequestType);
        return dataSource;
    }
}
