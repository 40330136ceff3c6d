// Stand-in for the merged class the code calls as com.google.ads.interactivemedia.v3.impl.r_2 (an invented name, not IMA
// code): the Airship cache DAO's queries, by kind: 16 stores an item, 17 deletes the item with a key, 18 reads the item a
// query selects (null when none).
package com.google.ads.interactivemedia.v3.impl;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import push.cache.CacheDao;
import push.cache.CacheItem;

public final class r_2 implements Callable<Object> {
    private final CacheDao dao;
    private final Object arg;
    private final int kind;

    /** The merged class's continuation form (an owner, a value, a kind); it holds no DAO. */
    public r_2(Object owner, Object arg, int kind) {
        this.dao = null;
        this.arg = arg;
        this.kind = kind;
    }

    public r_2(CacheDao dao, Object arg, int kind) {
        this.dao = dao;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 16: {
                CacheItem item = (CacheItem) arg;
                SupportSQLiteStatement statement = dao.db.compileStatement(
                        "insert or replace into cacheItems (`key`, appVersion, sdkVersion, expireOn, data) values (?, ?, ?, ?, ?)");
                statement.bindString(1, item.getKey());
                statement.bindString(2, item.getAppVersion());
                statement.bindString(3, item.getSdkVersion());
                statement.bindLong(4, item.getExpirationDate());
                statement.bindString(5, String.valueOf(item.getData()));
                return statement.executeInsert();
            }
            case 17: {
                SupportSQLiteStatement statement = dao.db.compileStatement("delete from cacheItems where `key` = ?");
                statement.bindString(1, (String) arg);
                return statement.executeUpdateDelete();
            }
            default: {
                RoomSQLiteQuery query = (RoomSQLiteQuery) arg;
                try (Cursor cursor = dao.db.query(query, null)) {
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    return new CacheItem(
                            cursor.getString(cursor.getColumnIndexOrThrow("key")),
                            cursor.getString(cursor.getColumnIndexOrThrow("appVersion")),
                            cursor.getString(cursor.getColumnIndexOrThrow("sdkVersion")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("expireOn")),
                            cursor.getString(cursor.getColumnIndexOrThrow("data")));
                } finally {
                    query.release();
                }
            }
        }
    }
}
