package app.comments2

import app.comments.repository.CommentRepository

/** Gives the share screens the repository that asks the backend for a comment's share link. */
internal class GetShareLinkUseCase(val repository: CommentRepository)
