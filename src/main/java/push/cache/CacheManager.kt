/*
 * Keeps a key-value cache in a Room database named after the app key, where each entry records the
 * app version, SDK version and an expiry time. Construction opens the database and launches
 * CacheCleanupCallable in a write transaction on its own scope. get returns an entry's transformed
 * data only while both versions match and the expiry has not passed, else it runs a write call
 * with the key and returns null. put stores data expiring at now plus the given time to live.
 */
package push.cache

import android.app.Application
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.withTransaction
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.delay.Clock2
import com.bumptech.glide.d
import com.google.ads.interactivemedia.v3.impl.r_2
import com.urbanairship.UALog
import com.urbanairship.UAirship
import com.urbanairship.cache.CacheDatabase
import config.RuntimeConfig
import database.OpenHelperFactoryWrapper
import dispatch.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messages.MutableStateValue
import serialization.PreConversationArgs
import transactions.CacheItemTransaction

internal class CacheManager(context: Application, runtimeConfig: RuntimeConfig) {

    /**
     * Read once at construction, so entries are checked against the version current when this
     * manager was built.
     */
    private val appVersion = UAirship.a().toString()
    private val sdkVersion = "18.1.6"
    private val clock: Clock2
    private val dao: CacheDao
    private val scope: CoroutineScope = CoroutineScope(AppDispatchers.dispatcher + d.c())

    init {
        this.clock = Clock2
        val appKey = runtimeConfig.configOptions().appKey
        this.dao = try {
            Room.databaseBuilder(
                context.applicationContext,
                CacheDatabase::class.java,
                String.format(
                    "ua_items_cache-%s.db",
                    appKey
                )
            )
                .openHelperFactory(OpenHelperFactoryWrapper(FrameworkSQLiteOpenHelperFactory()))
                .fallbackToDestructiveMigration()
                .build()
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Rethrows after printing, so a database that cannot be built makes construction fail.
            throw exception
        }.l()

        // Runs asynchronously, so a get issued right after construction may run before this
        // finishes.
        scope.launch {
            try {
                val currentTime = clock.currentTimeMillis()
                CoroutinesRoom.execute(
                    dao.db,
                    true,
                    CacheCleanupCallable(dao, appVersion, sdkVersion, currentTime)
                )
            } catch (exception: Exception) {
                // A failing cleanup is only logged and does not stop the manager.
                UALog.e(exception, MutableStateValue.initErrorMessage)
            }
        }
    }

    suspend fun get(key: String?, transform: (Any?) -> Any?): Any? {
        val query = RoomSQLiteQuery.acquire("select * from cacheItems where `key` = ?", 1)
        // Compared with `=`, a NULL parameter matches no row in SQL.
        if (key == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, key)
        }
        val signal = createCancellationSignal()
        val cacheItem = CoroutinesRoom.execute(dao.db, false, signal, r_2(dao, query, 18)) as CacheItem?
            ?: return null

        // Entries stored at time 1000 with a time to live of 500 expire at 1500; a get at 1500
        // still passes, one at 1501 falls through.
        if (cacheItem.appVersion == appVersion &&
            cacheItem.sdkVersion == sdkVersion &&
            clock.currentTimeMillis() <= cacheItem.expirationDate
        ) {
            // A throwing transform is logged and yields null, the same as a miss, so callers
            // cannot tell the two apart.
            var result: Any? = null

            try {
                result = transform(cacheItem.data)
            } catch (exception: Exception) {
                UALog.e(exception, MutableStateValue.transformErrorMessage)
            }

            return result
        }

        //wrong versions of app or sdk or time is expired.
        CoroutinesRoom.execute(dao.db, true, r_2(dao, key, 17))
        // A stale entry gives the same null as a missing one.
        return null
    }

    suspend fun put(value: PreConversationArgs, key: String, timeToLive: Long) {
        // data!! throws before any write if toValue gives null.
        val data = value.toValue()
        dao.db.withTransaction(
            CacheItemTransaction(
                2,
                dao,
                CacheItem(
                    key = key,
                    appVersion = appVersion,
                    sdkVersion = sdkVersion,
                    expirationDate = clock.currentTimeMillis() + timeToLive,
                    data = data!!
                )
            )
        )
    }
}
