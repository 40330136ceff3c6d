/*
 * Supplies the SQLite file bitmovin_internal.db at schema version 1 as a media3 DatabaseProvider,
 * using the database getters that SQLiteOpenHelper already provides. Creating or upgrading the
 * file adds no schema objects here. SQLiteOpenHelper calls onDowngrade when the file on disk
 * records a version above 1; the helper then reads sqlite_master and drops each listed object, so
 * the database is left with no schema.
 */
package com.bitmovin.player.core.database;

import ag.c1;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bitmovin.media3.common.util.Log;
import com.bitmovin.media3.database.DatabaseProvider;

public final class BitmovinDatabaseHelper extends SQLiteOpenHelper implements DatabaseProvider {
    public BitmovinDatabaseHelper(Context context) {
        // Version 1 is the value SQLiteOpenHelper compares with the version stored in the file, so
        // any file written with a higher number goes through onDowngrade.
        super(context.getApplicationContext(), "bitmovin_internal.db", (SQLiteDatabase.CursorFactory) null, 1);
        c1.u(context, "context");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        c1.u(db, "db");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        c1.u(db, "db");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        c1.u(db, "db");
        // Drop every schema object except SQLite's own sequence table
        Cursor query = db.query("sqlite_master", new String[]{"type", "name"}, (String) null, (String[]) null, (String) null, (String) null, (String) null);
        try {
            Cursor cursor = query;
            while (cursor.moveToNext()) {
                String type = cursor.getString(0);
                String name = cursor.getString(1);
                if (!c1.k("sqlite_sequence", name)) {
                    // For example, a row of type index named idx_a gives "DROP index IF EXISTS
                    // idx_a". IF EXISTS is needed because dropping a table also removes its
                    // indexes and triggers, which may still come up later in the cursor.
                    String sql = "DROP " + type + " IF EXISTS " + name;
                    try {
                        db.execSQL(sql);
                    } catch (SQLException e) {
                        // A failed statement is only logged, and the loop goes on to the remaining
                        // objects.
                        Log.d("BitmovinDatabaseProvider", "Error executing " + sql, e);
                    }
                }
            }
        } catch (Throwable th) {
            c1.x(query, th);
            throw th;
        }
        c1.x(query, null);
    }

    public static final class ConstructorAccessTag {
        private ConstructorAccessTag() {
        }

        public ConstructorAccessTag(int marker) {
            this();
        }
    }

    static {
        // The static initializer builds one tag through the int constructor, which ignores its
        // marker argument.
        new ConstructorAccessTag(0);
    }
}
