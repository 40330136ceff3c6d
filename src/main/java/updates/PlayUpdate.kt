package updates

/**
 * Sets the player's destroyed flag (the store's Play session action): true whatever it was.
 * Its caller: SourceStateReducer.
 */
object PlayUpdate : (Boolean) -> Boolean {
    override fun invoke(destroyed: Boolean): Boolean = true
}
