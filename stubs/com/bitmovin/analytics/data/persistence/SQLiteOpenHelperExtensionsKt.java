// Stand-in for the analytics collector's SQLite helper extension (an outside library that is not served): a runs the
// block in one transaction of the helper's database.
package com.bitmovin.analytics.data.persistence;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SQLiteOpenHelperExtensionsKt {
    private SQLiteOpenHelperExtensionsKt() {
    }

    public static <T> T a(SQLiteOpenHelper helper, kotlin.jvm.functions.Function1<SQLiteDatabase, T> block) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            T result = block.invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
