package app.cache2

import storage.SharedPreferencesProvider
import landaZo.core.domain.model.User

class UserCache(
    val store: SharedPreferencesProvider
) {

    @JvmField var user: User? = null

    /** The signed-in user held in memory (set after a login, cleared when a new session starts). */
    var currentUser: User?
        get() = user
        set(value) { user = value }

    val sharedPreferencesProvider: SharedPreferencesProvider get() = store
    val preferences: SharedPreferencesProvider get() = store

    fun getUser(): User? {
        // Callers get a copy, not the held instance; null when none is held.
        return this.user?.copy()
    }
}
