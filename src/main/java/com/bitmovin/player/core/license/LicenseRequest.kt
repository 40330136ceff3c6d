package com.bitmovin.player.core.license

import com.bitmovin.player.core.playback.LabeledItem
import com.bitmovin.player.core.playback.PlayerConfigService
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The body of a licence request: the player's licence key, the app it runs in (origin), and the device
 * platform and player platform under the names the impression payload gives them. Its caller:
 * LicenseManager.
 */
@Serializable
internal data class LicenseRequest(
    val key: String?,
    val domain: String,
    val platform: String,
    val type: String,
) {
    companion object {
        fun from(key: String?, origin: String, config: PlayerConfigService): LicenseRequest =
            LicenseRequest(key, origin, config.sdkVersion, config.platform)
    }
}

/**
 * A licence answer grants the key only when the request succeeded (a 2xx answer, an UnlabeledItem
 * carrying the body) and the body's status says "granted".
 */
internal fun LabeledItem.isGranted(): Boolean {
    if (this !is LabeledItem.UnlabeledItem) return false
    val status = runCatching {
        Json.parseToJsonElement(label ?: return false).jsonObject["status"]?.jsonPrimitive?.content
    }.getOrNull()
    return status == "granted"
}
