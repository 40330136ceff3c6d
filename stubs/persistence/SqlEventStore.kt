// Stand-in for the datatransport SQLite event store (not served): its database, the id list of a DELETE and a
// transaction that runs a step on the database.
package persistence

import android.database.sqlite.SQLiteDatabase

class SqlEventStore(private val database: SQLiteDatabase) {
    fun getDatabase() = database

    fun runInTransaction(step: (SQLiteDatabase) -> Any?): Any? {
        database.beginTransaction()
        try {
            val result = step(database)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    companion object {
        /** The ids as an SQL list, (1, 2, 3); the ids are numbers, not text. */
        @JvmStatic
        fun toIdList(ids: Iterable<*>) = ids.joinToString(", ", "(", ")") { (it as Number).toLong().toString() }
    }
}
