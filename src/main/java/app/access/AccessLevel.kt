package app.access

/** What a feature asks of the user, lowest first: a guest may use it, or only a logged-in user. */
enum class AccessLevel {
    Guest,
    LoggedIn,
}
