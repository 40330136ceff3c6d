/*
 * Builds a DefaultDownloadIndex over the given database helper, then sets the inherited b to the
 * table name quoted by DatabaseUtils.sqlEscapeString, e.g. downloads becomes 'downloads'.
 */
package com.bitmovin.player.core.download;

import android.database.DatabaseUtils;

import com.bitmovin.media3.exoplayer.offline.DefaultDownloadIndex;
import com.bitmovin.player.core.database.BitmovinDatabaseHelper;

public final class SqlEscapingDownloadIndex extends DefaultDownloadIndex {
    public SqlEscapingDownloadIndex(BitmovinDatabaseHelper bitmovinDatabaseHelper, String tableName) {
        super(bitmovinDatabaseHelper, tableName);
        b = DatabaseUtils.sqlEscapeString(tableName);
    }
}
