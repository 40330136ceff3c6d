package app.features

/** Features the host can switch on through the SDK's additional configuration. */
enum class FeatureFlag {
    USE_ENCRYPTED_SHARED_PREFERENCES,
    SUPPRESS_FINMB_FILTER,
}
