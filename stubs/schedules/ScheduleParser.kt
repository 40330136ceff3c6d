// Stand-in for the Airship SDK's in-app schedule parser (Airship is not served): a schedule needs its "id".
package schedules

import automation.AutomationSchedule
import com.urbanairship.json.JsonException
import json.JsonValue

object ScheduleParser {
    @JvmStatic
    fun parse(json: JsonValue): AutomationSchedule =
        AutomationSchedule(json.optMap().get("id")?.getString() ?: throw JsonException("Missing required field: 'id'"))
}
