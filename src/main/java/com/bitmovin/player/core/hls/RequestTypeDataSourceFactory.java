/*
 * Turns HLS integer request types into HttpRequestType values and creates data sources through the
 * wrapped factory. When that factory is a TypedDataSourceFactory, createDataSource picks an
 * HttpRequestType and calls createForRequestType. Otherwise the request type is ignored and a
 * plain data source is created. Codes 10001 to 10003 arrive through RemappedDataSourceFactory,
 * which CustomHlsMediaPeriod sets per track.
 */
package com.bitmovin.player.core.hls;

import androidx.annotation.NonNull;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.http.TypedDataSourceFactory;

public final class RequestTypeDataSourceFactory implements HlsDataSourceFactory {

    @NonNull
    public final DataSource.Factory dataSourceFactory;

    public RequestTypeDataSourceFactory(@NonNull DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    @NonNull
    public final DataSource createDataSource(int requestType) {
        // A factory that is not typed gets no request typing, so every request type yields a data
        // source from the same plain call.
        if (!(dataSourceFactory instanceof TypedDataSourceFactory)) {
            DataSource dataSourceA = dataSourceFactory.createDataSource();
            return dataSourceA;
        }

        HttpRequestType httpRequestType;
        // Codes 0 and 1 map to Unknown, 3 maps to KeyHlsAes, and the track codes map to media
        // types. For example, 10003 yields MediaSubtitles, and an unlisted code such as 2 yields
        // Unknown.
        if (requestType != 0) {
            if (requestType != 1) {
                if (requestType != 3) {
                    // Track-specific request types assigned by CustomHlsMediaPeriod
                    switch (requestType) {
                        case 10001:
                            httpRequestType = HttpRequestType.MediaVideo;
                            break;
                        case 10002:
                            httpRequestType = HttpRequestType.MediaAudio;
                            break;
                        case 10003:
                            httpRequestType = HttpRequestType.MediaSubtitles;
                            break;
                        default:
                            httpRequestType = HttpRequestType.Unknown;
                            break;
                    }
                } else {
                    httpRequestType = HttpRequestType.KeyHlsAes;
                }
            } else {
                httpRequestType = HttpRequestType.Unknown;
            }
        } else {
            httpRequestType = HttpRequestType.Unknown;
        }

        // This cast is reached only after the instanceof check above has passed.
        return ((TypedDataSourceFactory) dataSourceFactory).createForRequestType(httpRequestType);
    }
}
