package app.comments2

import app.comments.repository.ServiceHolder

/** Holds the conversation data source (ServiceHolder) for the conversation screen's article extract. */
class ConversationRepositoryHolder(val serviceHolder: ServiceHolder)
