// Stand-in for the Airship SDK's cache DAO under the name the code calls (Airship is not served): the database its queries
// run on (the queries are com.google.ads.interactivemedia.v3.impl.r_2's kinds 16-18 and CacheCleanupCallable).
package push.cache;

import androidx.room.RoomDatabase;

public final class CacheDao {
    public final RoomDatabase db;

    public CacheDao(RoomDatabase db) {
        this.db = db;
    }
}
