// Stand-in for the Airship message center's web view (Airship is not served): the message it was asked to load.
package com.urbanairship.messagecenter.webkit

import inbox.Message

class MessageWebView {
    @JvmField var loaded: Message? = null

    fun f(message: Message) {
        loaded = message
    }
}
