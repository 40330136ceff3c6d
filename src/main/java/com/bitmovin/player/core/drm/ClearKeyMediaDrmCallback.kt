/*
 * Serves ClearKey licenses to the media3 DRM layer without a network call. The constructor renders
 * every configured key into one JSON string with a placeholder key id. Each key request is
 * answered by putting the key id read from that request into the placeholder. Provisioning is not
 * supported and throws.
 */
package com.bitmovin.player.core.drm

import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm
import com.bitmovin.media3.exoplayer.drm.MediaDrmCallback
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.core.sources.ClearKeyMapper
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.util.UUID

internal class ClearKeyMediaDrmCallback(clearKeyConfig: ClearKeyConfig) : MediaDrmCallback {
    private val licenseJson: String

    init {
        // The license JSON is assembled once; the key id placeholder is replaced on each request.
        licenseJson = buildJsonObject {
            put("type", "temporary")
            putJsonArray("keys") {
                clearKeyConfig.keys.forEach { key ->
                    add(ClearKeyMapper.toJsonWebKey(key, MARKER_PLACEHOLDER))
                }
            }
        }.toString()
    }

    override fun a(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        val json = Json
        val requestData = request.data.toString(Charsets.UTF_8)
        val requestJson = json.decodeFromString(JsonElement.serializer(), requestData)
        // Takes only the first entry of the request's kids array; a request that isn't a JSON
        // object, or that lacks kids, yields an empty kid.
        val kid = if (requestJson is JsonObject && requestJson.containsKey("kids")) {
            (requestJson["kids"] as JsonArray)[0].jsonPrimitive.content
        } else {
            ""
        }

        // replace substitutes every occurrence, so with two configured keys both receive the same
        // requested kid.
        val payload = licenseJson.replace(MARKER_PLACEHOLDER, kid)
        // Kotlin's toByteArray encodes as UTF-8, which matches how the request data was decoded.
        return payload.toByteArray()
    }

    override fun executeProvisionRequest(
        uuid: UUID,
        request: ExoMediaDrm.ProvisionRequest
    ): ByteArray {
        throw UnsupportedOperationException()
    }

    companion object {
        private const val MARKER_PLACEHOLDER = "{{BIT-PLACEHOLDER}}"
    }
}
