package app.comments2

import app.ads3.ChatSessionObserver

/** Hands the SDK's one ChatSessionObserver to the classes the graph builds (the analytics tracker). */
internal class SdkInstanceHolder(val instance: ChatSessionObserver)
