package app.conversation.actions

import event.EventBase

/** Asks the view model to fetch the conversation's count from the server. */
object CountRequestAction : EventBase()
