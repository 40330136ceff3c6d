package app.conversation.actions

import event.EventBase

/** Asks the view model to put the new comments realtime announced into the list. */
object NewMessagesAction : EventBase()
