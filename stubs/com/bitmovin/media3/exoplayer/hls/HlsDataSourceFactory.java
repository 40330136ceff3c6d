// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls;

import com.bitmovin.media3.datasource.DataSource;

public interface HlsDataSourceFactory { DataSource createDataSource(int dataType); }
