/*
 * Loads the user and, when loadUser returns non-null, posts registered and follow-count events
 * depending on whether its id equals paginationCursor.
 */
package app.profile

internal suspend fun ProfileViewModel.refreshUser() {
    loadUser()?.let { user ->
        if (user.id == paginationCursor && user.registered) {
            // A registered user whose id matches fires both events, while a registered user whose
            // id does not match fires neither.
            userRegisteredLiveData.postValue(Unit)
        }
        if (user.id == paginationCursor || !user.registered) {
            followCountLiveData.postValue(Unit)
        }
    }
}
