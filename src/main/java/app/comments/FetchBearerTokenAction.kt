/*
 * Opens a user profile through the view model's web SDK provider, optionally first exchanging the
 * stored auth and OpenWeb tokens for a single-use token that is written onto the target before
 * opening.
 */
package app.comments

import android.content.Context
import app.search.ui.ServiceBuilder
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landazo.core.preferences.SharedPreferencesManager

class FetchBearerTokenAction(
    private val fetchRemote: Boolean,
    private val viewModel: ConversationViewModel,
    private val target: ServiceBuilder,
    private val context: Context,
) {
    suspend fun invoke() {
        if (!fetchRemote) {
            viewModel.webSDKProvider.openUserProfile(context, target)

            return
        }
        val singleUseTokenUseCase = viewModel.singleUseTokenUseCase
        val postId = viewModel.getPostIdOrDefault()
        val sharedPreferencesProvider = viewModel.sharedPreferencesProvider as SharedPreferencesManager
        val oldLandaZoAccessToken = sharedPreferencesProvider.getAuthToken()
        val openWebToken = sharedPreferencesProvider.getOpenWebToken()

        // Strips the "Bearer " prefix so only the raw token is sent, e.g. "Bearer abc" becomes
        // "abc".
        val ssoToken = oldLandaZoAccessToken.replace("Bearer ", "")

        val value = singleUseTokenUseCase.profileRepository.repository.fetchSingleUseToken(
            postId,
            ssoToken,
            openWebToken.orEmpty()
        )
        // On any non-success response the target is still opened, just without a new token.
        if (value is LandaZoResponse.Success<*>) {
            target.adapterFactories = value.data as String
        }
        viewModel.webSDKProvider.openUserProfile(context, target)
    }
}
