package landazo.user.profile

class BadgeCountEmitter(
    private val presenter: UserProfileViewModel,
    private val count: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // CommentViewHolderBase launches it as a coroutine block (view model, count, completion).
    constructor(presenter: UserProfileViewModel, count: Int, completion: kotlin.coroutines.Continuation<*>?) : this(presenter, count)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * Emits count into self.countFlow (mutableSecondState: the badge tint) and suspends for as long as that emit does.
     */
    suspend operator fun invoke() {
        presenter.self.mutableSecondState.emit(
            count
        )
    }
}
