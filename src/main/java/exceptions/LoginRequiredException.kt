package exceptions

/** The action needs a logged-in reader, and this SDK's host logs readers in (SSO from JavaScript). */
class LoginRequiredException(message: String = "Login required") : Exception(message)
