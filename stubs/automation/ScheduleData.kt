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

    fun isInState(states: Collection<ScheduleState>) = state in states

    fun markIdle(now: Long) = moveTo(ScheduleState.IDLE, now)

    fun markFinished(now: Long) = moveTo(ScheduleState.FINISHED, now)

    /** A prepared run that did not execute: counted when penalized; then finished if spent, else idle again. */
    fun finish(now: Long, penalize: Boolean) {
        if (penalize) executionCount++
        if (isOverLimit() || isExpired(now)) markFinished(now) else markIdle(now)
    }

    fun moveTo(newState: ScheduleState, now: Long) {
        if (state != newState) {
            state = newState
            stateChangeDate = now
        }
    }
}
