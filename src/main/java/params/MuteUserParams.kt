package params

/** What MuteUserUseCase takes: the user to mute, the post whose conversation holds their comments, and which cache (secondary source or not) to update. */
data class MuteUserParams(
    val userId: String,
    val postId: String,
    val isSecondarySource: Boolean
)
