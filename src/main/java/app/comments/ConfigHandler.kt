/*
 * Handles one untyped callback value according to the action code. Codes 0 and 1 treat it as a
 * failure and post error and empty states. Any other code treats it as a loaded Config and spreads
 * its parts across the view model's LiveData fields.
 */
package app.comments

import landaZo.core.domain.model.config.Config

class ConfigHandler(
    private val viewModel: ConversationViewModel,
    private val action: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(value: Any?) {
        // A value of the wrong type for the code fails at the cast, for example a Config arriving
        // with action 0.
        when (action) {
            // Actions 0 and 1 handle a failure, any other action a loaded config
            0, 1 -> invoke(value as Throwable)
            else -> handleConfig(value as Config?)
        }
    }

    private fun handleConfig(config: Config?) {
        with(viewModel) {
            preferenceSource.postValue(config)
            // For a null config, preferenceSource has already received null before !! throws
            // here.
            voteSettingsLiveData.postValue(app.ui.VoteOptionsMapper.toVoteState(config!!))
            disableOnlineDotLiveData.postValue(config.conversationConfig?.disableOnlineDotIndicator)
            commentLabelsLiveData.postValue(config.shared?.commentLabelsConfig)
            config.init?.let { init ->
                allowGuestsToLike = init.policyAllowGuestsToLike
                init.policyForceRegister
                init.ssoEnabled
            }
        }
    }

    fun invoke(error: Throwable) {
        // A failure posts true to emptyState, so the screen treats the conversation as having no
        // comments.
        viewModel.errorLiveData.postValue(Unit)
        viewModel.emptyState.postValue(true)
    }
}
