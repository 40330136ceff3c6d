// Stand-in for the Airship SDK's prepared schedule data under the invented name the code calls (Airship is not served):
// what the schedule shows or does.
package automation

class ScheduleItemData(@JvmField val data: Any?)
