/*
 * Loads the remote configuration and then applies its side effects: ad config, A/B test groups,
 * the global crash-catch flag and, on the cached path, the login state. loadConfig reads the
 * config with getConfigCached and passes it to refreshUserState. loadAdsConfig first wipes the
 * stored ad config, then fetches with fetchConfigLocked and passes the result to
 * handleConfigResponse. Only handleConfigResponse writes the A/B versions into
 * abTestVersionsStorage, both in memory and in preferences. Any error, from the config, ads or
 * user step, stops the sequence and comes back as a LandaZoResponse.Error.
 */
package app.comments2

import app.ads.AdConfigRequest2
import auth.LoginState
import app.comments.repository.AbTestGroupsRepository
import app.comments.repository.AdConfigRepository
import app.comments.repository.ConfigRepository
import app.comments.repository.LoginStateHandler
import app.crashcatch.CrashCatchToolSettings
import logging.LogHelper
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import com.google.gson.Gson
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AbTestVersionData
import landaZo.core.domain.model.config.Config

/** Bootstraps app configuration, ads, and user session state. */
internal class AppInitUseCase(
    private val authorizationRepository: LoginStateHandler,
    private val configRepository: ConfigRepository,
    private val adsRepository: AdConfigRepository,
    private val abTestGroupsRepository: AbTestGroupsRepository,
    val getUserUseCase: UserHolder2
) {

    /** Loads config and optionally enriches it with monetization/AB test data. */
    suspend fun loadConfig(
        request: AdConfigRequest2
    ): LandaZoResponse<Config> {
        // The post id is sent as referer here, and later as the post id for ads, A/B groups and
        // user resolution.
        val response = configRepository.getConfigCached(spotId = request.spotId, referer = request.postId)
        // This path goes through refreshUserState, so the A/B versions are not persisted to
        // storage and the login state is refreshed.
        return refreshUserState(request.postId, response)
    }

    /** Forces ad config refresh and returns the resulting config response. */
    suspend fun loadAdsConfig(request: AdConfigRequest2): LandaZoResponse<Config> {
        // Both the in-memory adConfig and the persisted AD_CONFIG entry are dropped before the
        // fetch, so neither copy keeps a stale ad config. The cast throws ClassCastException if
        // the store is not a SharedPreferencesManager.
        val adConfigStorage = adsRepository.adConfigStorage
        adConfigStorage.adConfig = null
        (adConfigStorage.store as SharedPreferencesManager).remove(CacheKey.AD_CONFIG)
        // This path ends in handleConfigResponse, which refreshes ads and A/B storage but does not
        // touch the login state.
        val response = configRepository.fetchConfigLocked(spotId = request.spotId, referer = request.postId)
        return handleConfigResponse(request.postId, response)
    }

    /** The stored config for a comment's screens (app.conversation.actions.CommentContinuation re-enters it). */
    suspend fun execute(comment: landaZo.core.domain.model.Comment?): LandaZoResponse<Config> = getConfig()

    /** Returns the stored config response. */
    fun getConfig(): LandaZoResponse<Config> {
        // This call does not suspend, so getAbTestVersions2 and RealtimeAvailabilityLoader can
        // read the config without a coroutine.
        return configRepository.getStoredConfig()
    }

    /** Gets the currently stored AB test versions from the cached config. */
    fun getAbTestVersions2(): Set<AbTestVersionData> {
        // An error response and a config without A/B data both give an empty set.
        return when (val response = getConfig()) {
            is LandaZoResponse.Success -> response.data.abTestVersions?.abTestVersionsData ?: emptySet()
            is LandaZoResponse.Error -> emptySet()
        }
    }

    /**
     * The steps run in a fixed order: monetized ads fetch, then A/B groups, then A/B storage, then
     * the crash-catch flag. If the ads fetch fails, the method returns early, so stored versions
     * and the flag keep their previous values.
     */
    suspend fun handleConfigResponse(
        postId: String,
        response: LandaZoResponse<Config>
    ): LandaZoResponse<Config> {
        return when (response) {
            is LandaZoResponse.Error -> response
            is LandaZoResponse.Success -> {
                // Ads only apply when monetization is enabled.
                if (response.data.init?.monetized == true) {
                    // The post id is passed as apiBaseUrl, exactly as in refreshUserState.
                    val adsResponse = adsRepository.fetchAdConfigLocked(apiBaseUrl = postId)
                    if (adsResponse is LandaZoResponse.Error) {
                        // A new Error is built with the same error because adsResponse is not
                        // typed as a LandaZoResponse<Config>.
                        return LandaZoResponse.Error(adsResponse.error)
                    }
                }

                // Missing A/B data becomes an empty set, which then clears the stored versions.
                val abTestVersions = response.data.abTestVersions?.abTestVersionsData ?: emptySet()
                // A/B groups are requested for every successful config, whether or not it is
                // monetized.
                abTestGroupsRepository.fetchAbTestGroups(postId, abTestVersions)
                LogHelper.logDebug("Saving test versions: $abTestVersions")
                val abTestVersionsStorage = abTestGroupsRepository.abTestVersionsStorage
                // Clearing and refilling the existing collection keeps the same instance that
                // other holders of abTestVersionsStorage see.
                abTestVersionsStorage.abTestVersions.clear()
                abTestVersionsStorage.abTestVersions.addAll(abTestVersions)
                // With no versions, Gson writes "[]", so the preference always holds a JSON array.
                val abTestVersionsJson = Gson().toJson(abTestVersions)
                (abTestVersionsStorage.sharedPreferencesProvider as SharedPreferencesManager)
                    .putString(CacheKey.AB_TEST_VERSIONS, abTestVersionsJson, false)

                // When mobileSdk or its flag is absent, the flag defaults to true. The setting is
                // global and affects every later reader.
                CrashCatchToolSettings.crashCatchToolEnabled = response.data.mobileSdk?.isCrashCatchToolEnabled ?: true
                // The config response is returned unchanged; ads and A/B results only cause side
                // effects.
                response
            }
        }
    }

    /**
     * After loading config, restore ads/test groups if needed and update the login state from the current user.
     * Errors during user resolution are returned.
     */
    suspend fun refreshUserState(postId: String, response: LandaZoResponse<Config>): LandaZoResponse<Config> {
        // A config error skips user resolution, so the login state is not posted.
        when (response) {
            is LandaZoResponse.Error -> return response
            is LandaZoResponse.Success -> {
                // Rehydrate cached ads/test group info when monetized.
                if (response.data.init?.monetized == true) {
                    // A failed ad config read stops here, before the crash flag is set and before
                    // the user is resolved.
                    val adConfigResponse = adsRepository.getAdConfigCached(apiBaseUrl = postId)
                    if (adConfigResponse is LandaZoResponse.Error) {
                        return LandaZoResponse.Error(adConfigResponse.error)
                    }
                    // Unlike handleConfigResponse, A/B groups are fetched only when monetized, and
                    // the versions are not written to storage.
                    val abTestVersions = response.data.abTestVersions?.abTestVersionsData ?: emptySet()
                    abTestGroupsRepository.fetchAbTestGroups(postId = postId, cachedAbTestVersionsData = abTestVersions)
                }

                // This uses the same true default as handleConfigResponse.
                CrashCatchToolSettings.crashCatchToolEnabled = response.data.mobileSdk?.isCrashCatchToolEnabled ?: true
            }
        }

        // The user repository is reached through getUserUseCase, and resolveUser is called with
        // false as its second argument.
        return when (val userResponse = getUserUseCase.userRepository.resolveUser(postId, false)) {
            is LandaZoResponse.Success -> {
                // A registered user maps to LOGGEDIN and any other user to LOGOUT. An event is
                // posted only when resolution succeeds.
                authorizationRepository.postEvent(
                    state = if (userResponse.data.registered) LoginState.LOGGEDIN else LoginState.LOGOUT
                )
                // The caller gets the config response, not the user data.
                response
            }

            is LandaZoResponse.Error -> LandaZoResponse.Error(userResponse.error)
        }
    }
}
