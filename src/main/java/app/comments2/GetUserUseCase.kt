package app.comments2

import app.comments.repository.UserSessionManager

/** Gives the use cases the user session they read the current user from. */
internal class GetUserUseCase(val userRepository: UserSessionManager)
