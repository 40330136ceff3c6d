package app.comments2

import app.comments.repository.CommentRepository

/** Gives the conversation the repository it sends a comment's async request through. */
internal class AsyncRequestUseCase(val repository: CommentRepository)
