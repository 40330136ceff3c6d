package conversation

/** What the conversation screen's view model is to its screen (the view model declares its members itself). */
internal interface ConversationViewModeling
