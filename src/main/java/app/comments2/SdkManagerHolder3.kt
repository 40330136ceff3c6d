package app.comments2

import app.ads3.ChatSessionObserver

/** The comments repository holder the view model factories hand the view models (made with the SDK's observer); no member is called. */
class SdkManagerHolder3(val chatSessionObserver: ChatSessionObserver)
