// Stand-ins for Airship automation's schedule handler types (Airship is not served), under the invented names
// app/rpc's PreparedScheduleHandler calls: the handler of a prepared schedule, its info and its results.
package app.schedule

import app.navigation.BackPressedAction

class PreparedScheduleInfo(val scheduleId: String, val shouldExecute: Boolean)

enum class ExecuteResult { FINISHED, CANCEL, RETRY }

enum class InterruptBehavior { RETRY, FINISH }

enum class ReadyResult { READY, NOT_READY, INVALIDATE, SKIP }

interface IScheduleEventHandler<T> {
    suspend fun executeSchedule(data: T, preparedScheduleInfo: PreparedScheduleInfo): ExecuteResult

    suspend fun onInterrupted(action: BackPressedAction, preparedScheduleInfo: PreparedScheduleInfo): InterruptBehavior

    fun isReady(data: T, preparedScheduleInfo: PreparedScheduleInfo): ReadyResult
}
