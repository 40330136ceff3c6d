// Stand-in for the Airship SDK's prepared schedule under the invented name the code calls (automation.PreparedSchedule;
// Airship is not served): its info, its data and the handler that runs it.
package automation

import handlers.ExecutionHandler

class PreparedSchedule(@JvmField val info: ScheduleInfo, @JvmField val data: ScheduleItemData, @JvmField val handler: ExecutionHandler)
