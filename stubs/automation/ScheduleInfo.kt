// Stand-in for the Airship SDK's prepared schedule info under the invented name the code calls (Airship is not served).
package automation

class ScheduleInfo(@JvmField val scheduleId: String)
