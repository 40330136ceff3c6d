package app.comments2

import app.ads3.ChatSessionObserver

/** The SDK instance as the graph's ProviderSwitchFactory (id 13) hands it out. */
class SdkManagerHolder4(@JvmField val holder: ChatSessionObserver)
