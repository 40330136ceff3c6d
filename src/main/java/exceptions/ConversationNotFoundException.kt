package exceptions

/** A conversation that the SDK's cache does not hold (not read yet, or cleared). */
class ConversationNotFoundException(val conversationId: String) :
    Exception("Conversation $conversationId is not in the cache")
