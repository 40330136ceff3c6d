/*
 * Fetches one page through loadPostsPage and posts it to postsLiveData, leaving the loading flags
 * untouched.
 */
package app.profile

internal suspend fun ProfileViewModel.reloadList() {
    val posts = loadPostsPage()
    postsLiveData.postValue(posts)
}
