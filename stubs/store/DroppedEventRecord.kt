// Stand-in for the datatransport store's record of dropped events (not served): adds the count to the log source's row
// for the reason, or inserts one (parameters bound).
package store

import android.database.sqlite.SQLiteDatabase
import reporting.DropReason

class DroppedEventRecord(private val count: Long, private val logSource: String, private val reason: DropReason) : (SQLiteDatabase) -> Any? {
    override fun invoke(db: SQLiteDatabase): Any? {
        val args = arrayOf(logSource, reason.number.toString())
        db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args).use { cursor ->
            if (cursor.count > 0) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    arrayOf<Any>(count, logSource, reason.number))
            } else {
                db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                    arrayOf<Any>(logSource, reason.number, count))
            }
        }
        return null
    }
}
