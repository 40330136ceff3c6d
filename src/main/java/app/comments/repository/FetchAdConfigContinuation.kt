/*
 * Delegates to the gateway's service to get a spot's ad config, passing the referer.
 */
package app.comments.repository

internal suspend fun RepositoryGateway.fetchAdConfig(
    spotId: String,
    referer: String
) = source.service.getAdConfig(spotId, referer)
