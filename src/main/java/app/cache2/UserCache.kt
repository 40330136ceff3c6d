package app.cache2

import storage.SharedPreferencesProvider
import landaZo.core.domain.model.User

class UserCache(
    val store: SharedPreferencesProvider
) {

    @JvmField var user: User? = null

    fun getUser(): User? {
        // Callers get a copy, not the held instance; null when none is held.
        return this.user?.copy()
    }
}
