// Stand-in for the Airship SDK's cache Room database (Airship is not served): l gives its DAO. Room's generated
// implementation class is not generated here, so Room.databaseBuilder(...).build() can't open it at run time.
package com.urbanairship.cache;

import androidx.room.RoomDatabase;

public abstract class CacheDatabase extends RoomDatabase {
    public push.cache.CacheDao l() {
        return new push.cache.CacheDao(this);
    }
}
