package landazo.user.profile

class BadgeCountEmitter(
    private val presenter: UserProfileViewModel,
    private val count: Int,
) {

    /**
     * Emits count into self.countFlow and suspends for as long as that emit does.
     */
    suspend operator fun invoke() {
        presenter.self.mutableSecondState.emit(
            count
        )
    }
}
