package app.conversation.actions

/**
 * Asks the comment repository to add new messages for the current post.
 */
private suspend fun ConversationViewModel.fetchById() {
    addNewMessagesUseCase.commentRepository.addNewMessages(
        getPostIdOrDefault()
    )
}
