// Stand-in for the Airship SDK's ISO 8601 date parsing (Airship is not served): the time in milliseconds (UTC when the
// text names no offset).
package dates

object DateParser {
    @JvmStatic
    fun parse(text: String): Long =
        java.time.LocalDateTime.parse(text.removeSuffix("Z")).toInstant(java.time.ZoneOffset.UTC).toEpochMilli()
}
