/*
 * Runs a prepared event's actions as one schedule step. executeSchedule passes the event's
 * actions, copied into a HashMap, to ActionsHelper together with the shared MutableStore scope.
 * The handler always reports itself ready and asks for a retry when a back press interrupts it.
 */
package app.rpc

import app.actions.ActionScope
import app.actions.ActionsHelper
import app.actions.MutableStore
import app.events.PreparedEvent
import app.navigation.BackPressedAction
import app.schedule.ExecuteResult
import app.schedule.IScheduleEventHandler
import app.schedule.InterruptBehavior
import app.schedule.PreparedScheduleInfo
import app.schedule.ReadyResult

class PreparedScheduleHandler : IScheduleEventHandler<PreparedEvent> {
    private val provider: ActionScope = MutableStore

    override suspend fun executeSchedule(data: PreparedEvent, preparedScheduleInfo: PreparedScheduleInfo): ExecuteResult {
        // A false shouldExecute skips the actions but still returns FINISHED, the same result as a
        // completed run.
        if (!preparedScheduleInfo.shouldExecute) return ExecuteResult.FINISHED
        ActionsHelper.runActionsSuspend(
            provider,
            data.actions().toHashMap(),
            6,
            null
        )
        return ExecuteResult.FINISHED
    }

    override suspend fun onInterrupted(action: BackPressedAction, preparedScheduleInfo: PreparedScheduleInfo): InterruptBehavior =
        InterruptBehavior.RETRY

    override fun isReady(data: PreparedEvent, preparedScheduleInfo: PreparedScheduleInfo): ReadyResult =
        ReadyResult.READY
}
