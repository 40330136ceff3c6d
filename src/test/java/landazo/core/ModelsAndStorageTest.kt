package landazo.core

import app.cache2.AdConfigCache
import appeal.AppealType
import landaZo.core.domain.model.AdConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import keystore.AndroidKeyStoreStandIn
import landaZo.core.data.remote.model.decoders.StringToMapDecoder
import landaZo.core.data.remote.model.responses.AppealOptionsResponse
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.ContentRemoteType
import landaZo.core.domain.appenum.CommentType
import landaZo.core.domain.appenum.FilterTabType
import landaZo.core.domain.appenum.FilterTabTypeKt
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.PageViewHolder

/** The comments SDK's JSON decoders and its preferences, plain and encrypted. */
@RunWith(RobolectricTestRunner::class)
class ModelsAndStorageTest {
    @Test
    fun decodersReadWireValuesAndFallBackOnUnknownOnes() {
        val appeals = Gson().fromJson(
            """[{"appeal_type":"other","required_additional_info":true},{"appeal_type":"new_kind","required_additional_info":false}]""",
            AppealOptionsResponse::class.java)
        assertEquals(listOf(AppealType.OTHER, AppealType.NOT_EXIST), appeals.map { it.appealType })

        val mapType = object : TypeToken<Map<String, Map<String, Any>>>() {}.type
        val gson = GsonBuilder().registerTypeAdapter(mapType, StringToMapDecoder()).create()
        // A map sent as an escaped JSON string decodes like one sent as an object; a number decodes to null.
        val fromString: Map<String, Map<String, Any>> = gson.fromJson("\"{\\\"a\\\":{\\\"b\\\":\\\"c\\\"}}\"", mapType)
        assertEquals("c", fromString.getValue("a")["b"])
        assertNull(gson.fromJson<Map<String, Map<String, Any>>>("7", mapType))

        val content = listOf(ContentRemote(text = "hi", type = ContentRemoteType.TEXT),
            ContentRemote(imageId = "i1", type = ContentRemoteType.IMAGE))
        assertEquals(CommentType.TEXT_AND_IMAGE, CommentType.from(content))
        // A tab id the SDK does not know survives the round trip through the host's filter name.
        val other = FilterTabTypeKt.toDomain(FilterTabTypeKt.toCommon(FilterTabType.fromValue("local_news")))
        assertEquals("local_news", (other as FilterTabType.Other).customId)
    }

    @Test
    fun secureValuesAreStoredEncryptedAndReadBackPlain() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val preferences = SharedPreferencesManager.init(app)
        preferences.save(CacheKey.AUTH_TOKEN, "tok-123", false)
        assertEquals("tok-123", preferences.getAuthToken())
        val stored = preferences.getEncryptedPreferences().getString(CacheKey.AUTH_TOKEN.key(), null)
        assertFalse(stored == null || stored.contains("tok-123"))

        PageViewHolder.spotId = ""
        preferences.save(CacheKey.SPOT_ID, "sp_local", false)
        assertEquals("sp_local", preferences.getSpotId())
        // A new user id clears the nickname kept for the previous user.
        preferences.save(CacheKey.NICKNAME, "Al", false)
        preferences.setUserId("u9")
        assertEquals("", preferences.getNickname())
        // The ad config cache keeps what it is given in the preferences: a new cache reads it back.
        AdConfigCache(preferences).setAdConfig(AdConfig("local", "m1", emptyList()))
        assertEquals("m1", AdConfigCache(preferences).getAdConfig()!!.monetizationId)
    }

    @Test
    fun aPlainValueLeavesTheEncryptedPreferencesReadable() {
        AndroidKeyStoreStandIn.install()
        val preferences = SharedPreferencesManager.init(RuntimeEnvironment.getApplication())
        preferences.save(CacheKey.SPOT_ID, "sp_plain", false)
        // A typed read of a secure key lists the encrypted preferences' entries.
        assertEquals(false, preferences.get(CacheKey.IS_USER_REGISTERED, false))
    }
}
