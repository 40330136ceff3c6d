/*
 * Delegates to the gateway's service to get a spot's remote config.
 */
package app.comments.repository

internal suspend fun RepositoryGateway.fetchRemoteConfig(
    spotId: String
) = source.service.getRemoteConfig(spotId)
