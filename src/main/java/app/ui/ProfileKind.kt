package app.ui

/** Which web-SDK module a ServiceBuilder's params open; the user profile is the only one the code opens. */
enum class ProfileKind {
    PROFILE,
}
