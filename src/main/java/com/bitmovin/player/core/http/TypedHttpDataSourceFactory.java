/*
 * HTTP data-source factory that can also build a source for a given request type, which wrappers
 * pass down their chains.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.player.api.network.HttpRequestType;

public interface TypedHttpDataSourceFactory extends HttpDataSource.Factory {
    HttpDataSource createForRequestType(HttpRequestType httpRequestType);
}
