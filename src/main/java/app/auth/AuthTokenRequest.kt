package app.auth

/** What a single-use token is asked with: the post, the user's auth token and the session (OpenWeb) token. */
class AuthTokenRequest(val postId: String, val authToken: String, val sessionToken: String?)
