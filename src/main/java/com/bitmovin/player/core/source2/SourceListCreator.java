/*
 * Declares one call that turns a list of entries and a manifest data source factory into an
 * ArrayList.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.media3.datasource.DataSource;

import java.util.ArrayList;
import java.util.List;

public interface SourceListCreator {
    ArrayList createSourceList(List entries, final DataSource.Factory manifestDataSourceFactory);
}
