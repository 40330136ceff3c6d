/*
 * Sends a queue-load request to a cast client, building one queue item per source configuration,
 * and skips the request when the remote queue already matches. invoke first clears the pending
 * result in controller.loadJob and fetches a client. Unless skipQueueLoad forces a rebuild, it
 * then compares the remote queue with sourceSet. For each source it puts title and description
 * metadata, an optional poster, custom data with DRM and credential options, and subtitle tracks
 * into a MediaInfo. The items, startIndex, playbackRate, autoplay and initialPosition go into one
 * load request, whose pending result gets a CastResultHandler and is stored in controller.loadJob
 * for the next call to clear.
 */
package app.cast2

import android.net.Uri
import android.util.Base64
import com.bitmovin.media3.common.C
import com.bitmovin.player.api.casting.GoogleCastMediaInfoConfig
import com.bitmovin.player.api.casting.GoogleCastMediaType
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.casting.data.caf.CafDrmConfig
import com.bitmovin.player.casting.data.caf.CafDrmSystem
import com.bitmovin.player.casting.data.caf.CafSourceOptions
import com.bitmovin.player.casting.data.caf.MediaInfoCustomData
import com.bitmovin.player.core.cast.CastMediaLoader
import com.bitmovin.player.core.cast.CastSession
import com.bitmovin.player.core.cast.SourceConfigMatcher
import com.bitmovin.player.core.cast.SourceConfigPair
import com.bitmovin.player.core.sources.TimeUnits
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.put
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.internal.cast.t0_2
import com.google.android.gms.internal.pal.ka_2
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray
import org.json.JSONObject

/**
 * Constructor values are fixed per instance, so every invoke sends the same start index, rate and
 * autoplay flag; a null initialPosition leaves the request's position field unset.
 */
internal class CastQueueLoader(
    private val controller: CastMediaLoader,
    private val clientProvider: oc.e_2,
    private val skipQueueLoad: Boolean,
    private val sourceSet: SourceConfigMatcher,
    private val startIndex: Int,
    private val playbackRate: Double,
    private val autoplay: Boolean,
    private val initialPosition: Double?,
) {

    /**
     * No request is sent in two cases: when there is no client, or when the remote queue already
     * matches. An exception thrown while building items also leaves controller.loadJob null,
     * because it was cleared before the build started.
     */
    suspend operator fun invoke() {
        // The previous pending result gets b() and is cleared first. controller.loadJob is set again
        // only after a new request is issued.
        controller.loadJob?.b()
        controller.loadJob = null
        // Without a client nothing is loaded, and controller.loadJob stays null.
        val client = clientProvider.f() ?: return
        // When skipQueueLoad is true the queue is always rebuilt. Otherwise it is rebuilt only
        // when sourceSet.matchesAllSources reports no match with the remote queue.
        val shouldReloadQueue = if (skipQueueLoad) {
            true
        } else {
            // The media queue is read under the client's lock and only on the main thread.
            val mediaQueue = synchronized(client.a) {
                ag.z0.n("Must be called from the main thread.")
                client.e
            }
            // The check is negated, so a full match with the remote queue means nothing needs
            // reloading.
            !sourceSet.matchesAllSources(
                CastSession(mediaQueue, controller.scopeProvider),
            )
        }

        // By this return the old pending result has already been cleared, so controller.loadJob
        // ends up null.
        if (!shouldReloadQueue) return

        // Queue items follow the order of sourceSet.sources, so startIndex indexes into this list.
        val sourceList = sourceSet.sources.map { source ->
            val castSource = SourceConfigPair(source.config, sourceSet.remoteControlConfig)
            val remoteControlConfig = castSource.remoteControlConfig
            val sourceConfig = castSource.config
            // RemoteControlConfig holds no media info callback: the default media info config.
            val mediaInfoConfig = GoogleCastMediaInfoConfig()
            val googleMediaType = when (mediaInfoConfig.mediaType) {
                GoogleCastMediaType.Generic -> 0
                GoogleCastMediaType.Movie -> 1
                GoogleCastMediaType.TvShow -> 2
                GoogleCastMediaType.MusicTrack -> 3
            }
            val metadata = nc.o_2(googleMediaType)
            // A missing title or description is stored as an empty string, so both keys are always
            // written to the metadata.
            val title = sourceConfig.title
            nc.o_2.B(1, "title")
            metadata.y.putString("title", title ?: "")
            val description = sourceConfig.description
            nc.o_2.B(1, "description")
            metadata.y.putString("description", description ?: "")
            // A poster image is added only when posterSource is non-null.
            sourceConfig.posterSource
                ?.let { Uri.parse(it) }
                ?.let { metadata.x.add(zc.a_2(it, 0, 0)) }

            val uri = sourceConfig.url
            val mediaInfoBuilder = nc.k_2(uri)
            mediaInfoBuilder.g = uri
            mediaInfoBuilder.b = 0
            mediaInfoBuilder.c = CastContentTypes.of(sourceConfig)
            mediaInfoBuilder.d = metadata

            val drm = sourceConfig.drmConfig
            // cafDrmConfig is null when the source has no drmConfig, and MediaInfoCustomData then
            // carries no DRM entry.
            val cafDrmConfig = drm?.let { drmConfig ->
                val withCredentials = remoteControlConfig.sendDrmLicenseRequestsWithCredentials
                val uuid = drmConfig.uuid
                // Only the UUIDs C.d, C.c and C.e are accepted. Any other UUID throws
                // IllegalArgumentException, which escapes the map and aborts the whole load.
                val drmSystem = when (uuid) {
                    C.d
                        -> CafDrmSystem.Widevine
                    C.c
                        -> CafDrmSystem.Clearkey
                    C.e
                        -> CafDrmSystem.Playready
                    else -> throw IllegalArgumentException(
                        "Unknown DRM " +
                                "system: $uuid",
                    )
                }
                // ClearKey keys are inlined as a data URL instead of a licence URL. Each entry
                // becomes an object with kid and k inside a keys array, so two entries give an
                // array of two objects. The UTF-8 JSON is then Base64 encoded without padding or
                // line breaks.
                val url = if (drmConfig is ClearKeyConfig) {
                    buildJsonObject {
                        putJsonArray("keys") {
                            drmConfig.entries.forEach { clearKeyConfigEntry ->
                                add(
                                    buildJsonObject { put("kid", clearKeyConfigEntry.kid); put("k", clearKeyConfigEntry.key) },
                                )
                            }
                        }
                    }
                        .toString()
                        .toByteArray(Charsets.UTF_8)
                        .run {
                            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                            val base64String = Base64.encodeToString(
                                this,
                                11,
                            )
                            "data:application/json;base64,$base64String"
                        }
                } else {
                    // Other DRM configs use their licence URL, falling back to an empty string
                    // when it is null.
                    drmConfig.licenseUrl ?: ""
                }
                val originalHeaders: Map<String, String?>? = null // DrmConfig holds no licence request headers
                val headers = if (originalHeaders != null) {
                    originalHeaders.filterKeys { it != null }
                        .mapValues { it.value ?: "" }
                } else {
                    emptyMap()
                }
                CafDrmConfig(drmSystem, url, headers, withCredentials)
            }
            // Segment and manifest credential flags are passed to CafSourceOptions in that order,
            // next to the DRM config and the source metadata.
            val customData = MediaInfoCustomData(
                cafDrmConfig,
                sourceConfig.metadata,
                CafSourceOptions(
                    remoteControlConfig.sendSegmentRequestsWithCredentials,
                    remoteControlConfig.sendManifestRequestsWithCredentials,
                ),
            )
            val encodedCustomData = Json
                .encodeToString(
                    MediaInfoCustomData.serializer(),
                    customData,
                )
            // The kotlinx JSON text is re-parsed and re-serialised by org.json; JSONObject throws
            // JSONException if the encoded text is not a JSON object.
            mediaInfoBuilder.f = JSONObject(encodedCustomData).toString()
            // Track ids come from each subtitle's position in this source's list, so the first
            // subtitle gets 0 and ids restart at 0 for every source.
            val subtitleTracks = sourceConfig.subtitleTracks.mapIndexed { index, subtitle ->
                val trackBuilder = nc.v_2(index.toLong())
                trackBuilder.d = subtitle.label
                trackBuilder.a(1)
                val url = subtitle.url
                trackBuilder.b = url
                trackBuilder.e = subtitle.language
                var roles = subtitle.roles
                // A forced subtitle gets a forced_subtitle role only if none is present yet, so
                // that role is never duplicated.
                if (subtitle.isForced) {
                    if (roles.none { it.value == "forced_subtitle" }) {
                        roles = roles + MediaTrackRole(
                            "",
                            "forced_subtitle",
                            null,
                        )
                    }
                }
                // Only the eleven listed role values are kept and any other value is dropped; for
                // example, roles main and karaoke yield just main.
                val roleStrings = roles.mapNotNull { role ->
                    when (role.value) {
                        "main" -> "main"
                        "alternate" -> "alternate"
                        "supplementary" -> "supplementary"
                        "commentary" -> "commentary"
                        "dub" -> "dub"
                        "emergency" -> "emergency"
                        "caption" -> "caption"
                        "subtitle" -> "subtitle"
                        "sign" -> "sign"
                        "description" -> "description"
                        "forced_subtitle" -> "forced_subtitle"
                        else -> null
                    }
                }
                trackBuilder.g = t0_2.w(roleStrings)
                // An explicit subtitle MIME type takes precedence; otherwise one is derived from
                // the subtitle URL.
                val mimeType = subtitle.mimeType
                    ?: CastContentTypes.ofSubtitle(url)
                trackBuilder.c = mimeType
                // The track is built positionally from the builder fields, and the literal 1
                // matches the value given to trackBuilder.a above.
                MediaTrack(
                    trackBuilder.a_4,
                    1,
                    trackBuilder.b,
                    mimeType,
                    trackBuilder.d,
                    trackBuilder.e,
                    trackBuilder.f,
                    trackBuilder.g,
                    null,
                )
            }

            mediaInfoBuilder.e = subtitleTracks

            // Built positionally: fields a to g of mediaInfoBuilder, set above and including the
            // subtitle list, fill their slots, and every other slot gets -1L or null.
            val mediaInfo = MediaInfo(
                mediaInfoBuilder.a,
                mediaInfoBuilder.b,
                mediaInfoBuilder.c,
                mediaInfoBuilder.d,
                -1L,
                mediaInfoBuilder.e,
                null,
                mediaInfoBuilder.f,
                null,
                null,
                null,
                null,
                -1L,
                null,
                mediaInfoBuilder.g,
                null,
                null,
            )
            // The value of K() is the lambda result, so sourceList holds one item per source in
            // the order of sourceSet.sources.
            val queueItemBuilder = m1.c(mediaInfo)
            ((queueItemBuilder.x as nc.r_2).g0.y as nc.r_2).X = true
            queueItemBuilder.K()
        }

        // The queue data receives an ArrayList copy of sourceList and startIndex as given;
        // startIndex is not checked against the list size here.
        val queueDataBuilder = ka_2(19)
        (queueDataBuilder.y as nc.q_2).d0 = ArrayList(sourceList)
        (queueDataBuilder.y as nc.q_2).e0 = startIndex
        val queueData = nc.q_2(queueDataBuilder.y as nc.q_2)
        val loadRequestBuilder = nc.m_2()
        loadRequestBuilder.b = queueData
        // The rate is checked only after every queue item is built. The allowed range is 0.5 to
        // 2.0 inclusive, so 2.0 passes and 2.5 throws IllegalArgumentException before any request
        // is sent.
        if (playbackRate > 2.0 || playbackRate < 0.5) {
            throw IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX")
        }
        loadRequestBuilder.e = playbackRate
        loadRequestBuilder.c = autoplay
        // Field d is set only when initialPosition is non-null, using the value returned by
        // TimeUnits.secondsToMillis.
        initialPosition?.let { loadRequestBuilder.d = TimeUnits.secondsToMillis(it) }
        val loadRequest = loadRequestBuilder.a()
        // client.p issues the request, and a CastResultHandler holding controller and 2 is
        // attached to its pending result through l.
        val pendingResult = (client.p(loadRequest))
        pendingResult.l(
                cast.CastResultHandler(
                    controller,
                    2,
                ),
            )
        // Stored so that the next invoke can call b() on it before it starts another load.
        controller.loadJob = pendingResult
    }
}
