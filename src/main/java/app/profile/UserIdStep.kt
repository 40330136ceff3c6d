/*
 * Loads the user and, if one is returned, posts its id to userIdLiveData, using an empty string
 * when the id is null.
 */
package app.profile

internal class UserIdStep(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        val userId = viewModel.loadUser()
        if (userId != null) {
            val postValue = viewModel.userIdLiveData
            val uid = userId.id
            postValue.postValue(uid ?: "")
        }
    }
}
