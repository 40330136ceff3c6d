/*
 * Emits the view model's user into sourceState, skipping the emit when user is null.
 */
package landazo.user.profile

class UserSubscriberEmitter(private val presenter: UserProfileViewModel) {

    suspend operator fun invoke() {
        val userRequest = presenter.user
        if (userRequest != null) {
            presenter.sourceState.emit(userRequest)
        }
    }
}
