/*
 * Sets isPostsLoading and posts a loading event, runs loadPostsIfAvailable, then clears the flag
 * and posts a loaded event and the result.
 */
package app.profile

internal suspend fun ProfileViewModel.loadPostsState() {
    isPostsLoading = true
    postsLoadingLiveData.postValue(Unit)
    loadPostsIfAvailable().also {
        isPostsLoading = false
        postsLoadedLiveData.postValue(Unit)
        postsLiveData.postValue(it)
    }
}
