/*
 * Loads the key through loadProvider and returns Unit, or returns null when there is no provider.
 */
package resource

suspend fun ConversationBinding.load(key: String): Unit? {
    val provider = loadProvider ?: return null
    provider.load(key)
    return Unit
}
