package app.comments3

import android.content.Context
import app.auth.AuthTokenRequest
import app.search.ui.ServiceBuilder
import landaZo.core.data.remote.model.responses.LandaZoResponse

/**
 * Fetches a single-use token when [forceRefresh] is set and stores it in the builder,
 * then hands the builder to the web SDK provider.
 */
internal suspend fun ConversationViewModel.loadAuthToken(forceRefresh: Boolean, configBuilder: ServiceBuilder, context: Context) {
    if (forceRefresh) {
        val params = AuthTokenRequest(
            postId = getPostIdOrDefault(),
            authToken = sharedPreferencesProvider.getAuthToken(),
            sessionToken = sharedPreferencesProvider.getOpenWebToken())
        // Removes every "Bearer " occurrence, e.g. "Bearer abc" becomes "abc".
        val authToken = params.authToken.replace("Bearer ", "")
        val response = singleUseTokenUseCase.profileRepository.repository
            .fetchSingleUseToken(params.postId, authToken, params.sessionToken.orEmpty())
        // On failure the builder keeps its previous value.
        if (response is LandaZoResponse.Success) {
            configBuilder.adapterFactories = response.data as String
        }
    }
    // Runs whether or not a token was fetched or the fetch failed.
    webSDKProvider.openUserProfile(context, configBuilder)
}
