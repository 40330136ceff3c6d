/*
 * Forwards an action type and prebuilt PostParams unchanged to the event use case, suspending
 * until it returns.
 */
package app.comments

import analytics.EventType as ActionType
import app.comments2.PostParams

class SendActionRequest(
    private val viewModel: ConversationViewModel,
    private val actionType: ActionType,
    private val request: PostParams
) {

    suspend operator fun invoke() {
        viewModel.sendEventUseCase.sendEvent(actionType, request)
    }
}
