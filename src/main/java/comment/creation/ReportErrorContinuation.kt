/*
 * Maps the message to an error event and reports it under the post id.
 */
package comment.creation

internal suspend fun ConversationViewModel2.reportError(errorMessage: String) {
    val errorEvent = getErrorEventMapper().toErrorEvent(errorMessage)
    errorEventUseCase.report(getPostId(), errorEvent)
}
