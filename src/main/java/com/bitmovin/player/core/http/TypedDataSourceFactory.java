/*
 * Data-source factory that can also build a DefaultDataSource for a specific HTTP request type.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.media3.datasource.DefaultDataSource;

public interface TypedDataSourceFactory extends DataSource.Factory {
    DefaultDataSource createForRequestType(HttpRequestType httpRequestType);
}
