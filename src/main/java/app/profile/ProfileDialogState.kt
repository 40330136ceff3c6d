package app.profile

/** The profile screen's dialogs. */
enum class ProfileDialogState
