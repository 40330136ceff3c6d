/*
 * Loads the key through refreshProvider and returns Unit, or returns null when it is not set.
 */
package resource

suspend fun ConversationBinding.refresh(key: String): Unit? {
    val provider = refreshProvider ?: return null
    provider.load(key)
    return Unit
}
