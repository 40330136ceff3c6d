/*
 * Checks OfflineContentSerializer.serialize. Its output bytes are decoded as UTF-8 JSON, and the
 * keys contentId, rootFolder, sourceConfig and parceledCallbacks are checked.
 */
package com.bitmovin.player.core.offline2

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.offline.OfflineContent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfflineContentSerializerTest {
    // The stored form of an offline content: its id, folder and source as JSON, with the callbacks marshalled.
    @Test
    fun storedFormKeepsIdFolderAndSource() {
        val content = OfflineContent.INSTANCE.create(
            SourceConfig("http://127.0.0.1/movie.mpd", SourceType.Dash), "/tmp/offline", "movie-1", null,
        )
        // The serialized bytes are decoded as UTF-8 before they are parsed as JSON.
        val json = Json.parseToJsonElement(String(OfflineContentSerializer.serialize(content), Charsets.UTF_8)).jsonObject
        assertEquals("movie-1", json["contentId"]!!.jsonPrimitive.content)
        assertEquals("/tmp/offline", json["rootFolder"]!!.jsonPrimitive.content)
        // The source config is a nested value. It is checked only for containing the source URL.
        assertTrue(json["sourceConfig"].toString().contains("http://127.0.0.1/movie.mpd"))
        // Only the key's presence is checked, not its value.
        assertTrue(json.containsKey("parceledCallbacks"))
    }
}
