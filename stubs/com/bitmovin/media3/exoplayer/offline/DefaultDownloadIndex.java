// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.bitmovin.media3.database.DatabaseProvider;

/** Keeps downloads in a table of the database; b = the table name as it stands in SQL (a subclass may quote it). */
public class DefaultDownloadIndex {
    private static final String COLUMNS = "id,mime_type,uri,stream_keys,custom_cache_key,state,start_time_ms,update_time_ms,content_length,failure_reason,stop_reason,percent_downloaded,bytes_downloaded";
    public final DatabaseProvider databaseProvider;
    public final String name;
    public String b;
    public DefaultDownloadIndex(DatabaseProvider databaseProvider, String name) { this.databaseProvider = databaseProvider; this.name = name; this.b = "ExoPlayerDownloads" + name; }
    private SQLiteDatabase table() {
        SQLiteDatabase db = databaseProvider.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + b + " (id TEXT PRIMARY KEY NOT NULL, mime_type TEXT, uri TEXT NOT NULL, stream_keys TEXT, custom_cache_key TEXT, state INTEGER NOT NULL, start_time_ms INTEGER, update_time_ms INTEGER, content_length INTEGER, failure_reason INTEGER, stop_reason INTEGER, percent_downloaded REAL, bytes_downloaded INTEGER)");
        return db;
    }
    public void putDownload(Download download) {
        ContentValues v = new ContentValues();
        v.put("id", download.request.id); v.put("mime_type", download.request.mimeType); v.put("uri", download.request.uri.toString());
        v.put("state", download.state); v.put("failure_reason", download.failureReason);
        v.put("percent_downloaded", download.progress.percentDownloaded); v.put("bytes_downloaded", download.progress.bytesDownloaded);
        table().replaceOrThrow(b, null, v);
    }
    public Download getDownload(String id) {
        try (Cursor c = table().rawQuery("SELECT " + COLUMNS + " FROM " + b + " WHERE id = ?", new String[] {id})) {
            return c.moveToFirst() ? j(c) : null;
        }
    }
    public void removeDownload(String id) { table().delete(b, "id = ?", new String[] {id}); }
    /** The downloads in the given states (all when none are given), as a cursor. */
    public DownloadCursor getDownloads(int... states) {
        // The states are parameters: one "?" each, their values handed to the query.
        StringBuilder where = new StringBuilder();
        String[] args = new String[states.length];
        for (int i = 0; i < states.length; i++) {
            where.append(i == 0 ? " WHERE state IN (?" : ",?");
            args[i] = Integer.toString(states[i]);
        }
        if (where.length() > 0) where.append(')');
        Cursor c = table().rawQuery("SELECT " + COLUMNS + " FROM " + b + where, args);
        return new DownloadCursor() {
            public int getPosition() { return c.getPosition(); }
            public boolean moveToPosition(int position) { return c.moveToPosition(position); }
            public Download getDownload() { return j(c); }
            public void close() { c.close(); }
        };
    }
    /** getDownloadForCurrentRow */
    public static Download j(Cursor cursor) {
        DownloadRequest.Builder b = new DownloadRequest.Builder(cursor.getString(0), android.net.Uri.parse(cursor.getString(2)));
        b.b(cursor.getString(1));
        return new Download(b.build(), cursor.getInt(5), cursor.getInt(9), cursor.getFloat(11), cursor.getLong(12));
    }
}
