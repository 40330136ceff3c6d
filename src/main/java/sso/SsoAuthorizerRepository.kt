package sso

import landazo.core.preferences.SharedPreferencesManager

/** The SDK's SSO authorizer as its graph hands it out: the stored SSO settings of the app, read once on first use. */
internal class SsoAuthorizerRepository(private val preferences: SharedPreferencesManager) {
    val settings: Map<String, *> by lazy { preferences.preferences.all }
}
