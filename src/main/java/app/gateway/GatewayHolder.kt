package app.gateway

import app.comments.repository.RepositoryGateway

/** The appeal gateway as the graph's ServiceFactory (id 8) hands it out. */
internal class GatewayHolder(val repository: RepositoryGateway)
