package usecase

import app.comments.repository.CommentRepository

/** Adds the new comments that realtime announced to the conversation shown (its caller: FetchByIdCoroutine). */
internal class AddNewMessagesUseCase(val commentRepository: CommentRepository)
