// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

import android.database.Cursor;
import com.bitmovin.media3.database.DatabaseProvider;

/** Keeps downloads in a table of the database. */
public class DefaultDownloadIndex {
    public final DatabaseProvider databaseProvider;
    public final String tableName;
    public DefaultDownloadIndex(DatabaseProvider databaseProvider, String tableName) { this.databaseProvider = databaseProvider; this.tableName = "ExoPlayerDownloads" + tableName; }
    /** getDownloadForCurrentRow */
    public static Download j(Cursor cursor) {
        DownloadRequest.Builder b = new DownloadRequest.Builder(cursor.getString(0), android.net.Uri.parse(cursor.getString(2)));
        b.b(cursor.getString(1));
        return new Download(b.build(), cursor.getInt(5), cursor.getInt(9), cursor.getFloat(11), cursor.getLong(12));
    }
}
