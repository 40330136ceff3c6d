package resolver

/** A post id to the key its conversation is cached under (the preferences' post key). */
fun interface ConversationIdResolver {
    fun toConversationId(postId: String): String
}
