package auth

/** Whether the reader is signed in, signed out, or on the way to signing in. */
enum class LoginState { LOGGEDIN, LOGOUT, PENDING_LOGIN }
