// Stand-in for the Airship SDK's stored automation schedule data under the invented name the code calls
// (automation.ScheduleData; Airship is not served): the schedule, its state since when, how often it ran.
package automation

import schedules.Schedule

class ScheduleData(
    @JvmField var schedule: Schedule,
    @JvmField var state: ScheduleState,
    @JvmField var stateChangeDate: Long,
    @JvmField var executionCount: Int,
    @JvmField var triggerInfo: Any?,
    @JvmField var preparedInfo: Any?,
    @JvmField val triggerSessionId: String,
) {
    fun isOverLimit() = schedule.limit.let { it != null && executionCount >= it }

    fun isExpired(now: Long) = schedule.endDate.let { it != null && now > it }

    fun isInState(states: List<ScheduleState>) = state in states

    fun markIdle(now: Long) = setState(ScheduleState.IDLE, now)

    fun markFinished(now: Long) = setState(ScheduleState.FINISHED, now)

    private fun setState(newState: ScheduleState, now: Long) {
        if (state != newState) {
            state = newState
            stateChangeDate = now
        }
    }
}
