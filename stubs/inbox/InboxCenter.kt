// Stand-in for the Airship message center (Airship is not served): its inbox of messages by id (empty: no Airship server).
package inbox

class InboxCenter {
    @JvmField val inbox = Inbox()

    class Inbox {
        @JvmField val messages = LinkedHashMap<String, Message>()

        fun getMessage(id: String): Message? = messages[id]
    }

    companion object {
        private val shared = InboxCenter()

        @JvmStatic
        fun shared() = shared
    }
}
