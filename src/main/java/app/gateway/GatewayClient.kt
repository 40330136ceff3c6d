package app.gateway

import app.comments.repository.RepositoryGateway

/** The appeal gateway's client as the graph's ServiceFactory (id 9) hands it out. */
internal class GatewayClient(val repository: RepositoryGateway)
