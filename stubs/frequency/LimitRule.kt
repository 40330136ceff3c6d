// Stand-in for the Airship SDK's frequency limits (Airship is not served): a rule allows `boundary` events per `range` seconds.
package frequency

enum class LimitPeriod(val key: String) { SECONDS("seconds"), MINUTES("minutes"), HOURS("hours"), DAYS("days"), WEEKS("weeks"), MONTHS("months"), YEARS("years") }

data class LimitRule(val id: String, val range: Long, val boundary: Int)
