// Stand-in for the Airship SDK's automation schedule under the invented name the code calls (schedules.Schedule; Airship
// is not served): its id, its execution limit and its end time (null: none).
package schedules

class Schedule(@JvmField val identifier: String, @JvmField val limit: Int?, @JvmField val endDate: Long?)
