package app.comments2

/** The use cases' user session holder: UserHolder2 under the name these files gave it. */
internal typealias GetUserUseCase = UserHolder2
