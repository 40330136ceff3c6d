package app.access

import landaZo.core.domain.model.config.Config

/**
 * The access level a feature asks for under the spot's config: voting needs a logged-in user unless
 * the policy lets guests like. With no config loaded yet, guests may.
 */
fun getAccessLevel(feature: AccessFeature, config: Config?): AccessLevel = when (feature) {
    AccessFeature.VotingComment ->
        if (config?.init?.policyAllowGuestsToLike == false) AccessLevel.LoggedIn else AccessLevel.Guest
    // The config names no policy for reporting: anyone may report.
    AccessFeature.ReportingComment -> AccessLevel.Guest
}
