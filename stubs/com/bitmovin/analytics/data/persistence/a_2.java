// Stand-in for the analytics collector's take of the oldest event (an outside library that is not served).
package com.bitmovin.analytics.data.persistence;

import android.database.sqlite.SQLiteDatabase;

public final class a_2 implements kotlin.jvm.functions.Function1<SQLiteDatabase, EventDatabaseEntry> {
    public a_2(EventDatabase database) {
    }

    @Override
    public EventDatabaseEntry invoke(SQLiteDatabase db) {
        return EventDatabase.pop(db, "events");
    }
}
