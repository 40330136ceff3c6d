// Stand-in for the Airship React Native module's message view (Airship is not served): its message (x), its web view
// (c0, none until attached) and its load failure report (b: message id, error, whether to retry).
package com.urbanairship.reactnative

import com.urbanairship.messagecenter.webkit.MessageWebView
import inbox.Message

class ReactMessageView {
    @JvmField var x: Message? = null
    @JvmField var c0: MessageWebView? = null
    @JvmField var lastError: String? = null

    fun b(messageId: String, error: String, retry: Boolean) {
        lastError = error
    }
}
