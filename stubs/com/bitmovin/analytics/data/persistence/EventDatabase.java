// Stand-in for the analytics collector's event database (an outside library that is not served): a_4 = its SQLite helper
// (in memory; tables events and ads, each row an event's JSON); a_2 / b_2 take the oldest event / ad event out.
package com.bitmovin.analytics.data.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EventDatabase {
    public final SQLiteOpenHelper a_4;

    public EventDatabase(Context context) {
        a_4 = new SQLiteOpenHelper(context, null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT NOT NULL)");
                db.execSQL("CREATE TABLE ads (id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Takes the table's oldest entry out; null when it is empty. */
    static EventDatabaseEntry pop(SQLiteDatabase db, String table) {
        try (Cursor cursor = db.query(table, new String[] {"id", "event"}, null, null, null, null, "id", "1")) {
            if (!cursor.moveToFirst()) return null;
            db.delete(table, "id = ?", new String[] {String.valueOf(cursor.getLong(0))});
            EventDatabaseEntry entry = new EventDatabaseEntry();
            entry.c = cursor.getString(1);
            return entry;
        }
    }
}
