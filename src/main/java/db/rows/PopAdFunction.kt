/*
 * An unbound reference to EventDatabase.popAd: invoke takes a database and returns what
 * SQLiteOpenHelperExtensionsKt.a yields for its a_4 and a b_2 built from that database, typed as a
 * nullable EventDatabaseEntry.
 */
package db.rows

import com.bitmovin.analytics.data.persistence.EventDatabase
import com.bitmovin.analytics.data.persistence.EventDatabaseEntry
import com.bitmovin.analytics.data.persistence.SQLiteOpenHelperExtensionsKt
import com.bitmovin.analytics.data.persistence.b_2
import kotlin.jvm.internal.FunctionReferenceImpl

object PopAdFunction : FunctionReferenceImpl(
    1,
    EventDatabase::class.java,
    "popAd",
    "popAd()Lcom/bitmovin/analytics/data/persistence/EventDatabaseEntry;",
    0
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val database = p1 as EventDatabase
        // A null result passes through the nullable cast, and any other non-entry result throws
        // ClassCastException.
        return SQLiteOpenHelperExtensionsKt.a(database.a_4, b_2(database)) as EventDatabaseEntry?
    }
}
