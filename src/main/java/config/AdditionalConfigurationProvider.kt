package config

import app.features.FeatureFlag

/** The host's additional configuration of the SDK: the features it switched on (none by default). */
class AdditionalConfigurationProvider(val enabledFlags: Set<FeatureFlag> = emptySet())
