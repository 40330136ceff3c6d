// Stand-in for the Airship SDK's cache cleanup query under the name the code calls (Airship is not served): deletes the
// items stored by another app or SDK version, or expired before the given time.
package push.cache;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class CacheCleanupCallable implements Callable<Object> {
    private final CacheDao dao;
    private final String appVersion;
    private final String sdkVersion;
    private final long now;

    public CacheCleanupCallable(CacheDao dao, String appVersion, String sdkVersion, long now) {
        this.dao = dao;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.now = now;
    }

    @Override
    public Object call() {
        SupportSQLiteStatement statement = dao.db.compileStatement(
                "delete from cacheItems where appVersion != ? or sdkVersion != ? or expireOn < ?");
        statement.bindString(1, appVersion);
        statement.bindString(2, sdkVersion);
        statement.bindLong(3, now);
        return statement.executeUpdateDelete();
    }
}
