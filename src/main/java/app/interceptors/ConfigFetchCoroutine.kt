/*
 * Recovers the session via the callback cast to SessionRecoveryManager.
 */
package app.interceptors

import app.ui.SessionRecoveryManager

internal suspend fun ForbiddenRetryInterceptor.runConfigFetch() =
    (callback.get() as SessionRecoveryManager).recoverSession()
