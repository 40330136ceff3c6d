// Stand-in for the Airship SDK's schedule update under the invented name the code calls (Airship is not served): the schedule with the remote data metadata.
package a0

import automation.AutomationSchedule
import json.JsonValue

class a_2(val metadata: JsonValue, val kind: Int) : (AutomationSchedule) -> AutomationSchedule {
    override fun invoke(schedule: AutomationSchedule) = AutomationSchedule(schedule.identifier).also { it.metadata = metadata }
}
