/*
 * An unbound reference to EventDatabase.pop: invoke takes a database and returns what
 * SQLiteOpenHelperExtensionsKt.a yields for its a_4 and an a_2 built from that database, typed as
 * a nullable EventDatabaseEntry.
 */
package db.rows

import com.bitmovin.analytics.data.persistence.EventDatabase
import com.bitmovin.analytics.data.persistence.EventDatabaseEntry
import com.bitmovin.analytics.data.persistence.SQLiteOpenHelperExtensionsKt
import com.bitmovin.analytics.data.persistence.a_2
import kotlin.jvm.internal.FunctionReferenceImpl

object PopFunction : FunctionReferenceImpl(
    1,
    EventDatabase::class.java,
    "pop",
    "pop()Lcom/bitmovin/analytics/data/persistence/EventDatabaseEntry;",
    0
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val database = p1 as EventDatabase
        // A null result passes through the nullable cast, and any other non-entry result throws
        // ClassCastException.
        return SQLiteOpenHelperExtensionsKt.a(database.a_4, a_2(database)) as EventDatabaseEntry?
    }
}
