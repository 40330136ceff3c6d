package app.comments2

/** The conversation screens' login-prompt use case; the screens only take it (no member is called). */
class LoginPromptUseCase
