/*
 * Converts a player download-finished event into an analytics HttpRequest when invoked, then
 * passes it to the adapter wrapped in an ActionDispatcher with id 0, whose invoke delivers the
 * request to a download-finished listener. The constructor only stores the adapter and event; all
 * work happens in invoke, which takes no argument and returns Unit.
 */
package app.events

import com.bitmovin.analytics.bitmovin.player.features.BitmovinHttpRequestTrackingAdapter
import com.bitmovin.analytics.features.httprequesttracking.HttpRequest
import com.bitmovin.analytics.utils.Util
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.network.HttpRequestType
import functions.Supplier
import kotlin.jvm.internal.Lambda

/** Turns a finished download into an analytics [HttpRequest] and hands it to the adapter's listeners. */
class DownloadFinishedRecorder(
    @JvmField val adapter: BitmovinHttpRequestTrackingAdapter,
    @JvmField val event: SourceEvent.DownloadFinished,
) : Lambda<Unit>(0), Supplier<Unit> {

    override fun invoke() {
        val event = this.event
        val requestType = event.downloadType
        val adapter = this.adapter
        // Each player request type maps to the analytics type of the same name; any type not
        // listed becomes UNKNOWN.
        val type = when (requestType) {
            HttpRequestType.DrmLicenseWidevine -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.DRM_LICENSE_WIDEVINE
            HttpRequestType.MediaThumbnails -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MEDIA_THUMBNAILS
            HttpRequestType.ManifestDash -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MANIFEST_DASH
            HttpRequestType.ManifestHlsMaster -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MANIFEST_HLS_MASTER
            HttpRequestType.ManifestHlsVariant -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MANIFEST_HLS_VARIANT
            HttpRequestType.ManifestSmooth -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MANIFEST_SMOOTH
            HttpRequestType.MediaVideo -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MEDIA_VIDEO
            HttpRequestType.MediaAudio -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MEDIA_AUDIO
            HttpRequestType.MediaProgressive -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MEDIA_PROGRESSIVE
            HttpRequestType.MediaSubtitles -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MEDIA_SUBTITLES
            HttpRequestType.KeyHlsAes -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.KEY_HLS_AES
            else -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.UNKNOWN
        }
        // The timestamp is the moment invoke runs, so a delayed call records a later time than
        // when the download ended.
        val currentTimeMillis = System.currentTimeMillis()
        val request = HttpRequest(
            currentTimeMillis,
            type,
            event.url,
            event.lastRedirectLocation,
            event.httpStatus,
            Util.c(event.downloadTime),
            null,
            event.size,
            event.isSuccess,
        )
        // Id 0 makes ActionDispatcher.invoke treat its argument as an
        // OnDownloadFinishedEventListener and this request as its target.
        adapter.c.b(ActionDispatcher(request, 0))
    }
}
