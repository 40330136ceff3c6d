// Stand-in for the player vendor's analytics SDK (HTTP-request tracking): a tracked request, its type, and the
// download-finished listener and event object.
package com.bitmovin.analytics.features.httprequesttracking

data class HttpRequest(
    val timestamp: Long,
    val type: HttpRequestType,
    val url: String,
    val lastRedirectLocation: String?,
    val httpStatus: Int,
    val downloadTime: Long,
    val timeToFirstByte: Long?,
    val size: Long,
    val success: Boolean,
)

enum class HttpRequestType {
    DRM_LICENSE_WIDEVINE, MEDIA_THUMBNAILS, MANIFEST_DASH, MANIFEST_HLS_MASTER, MANIFEST_HLS_VARIANT, MANIFEST_SMOOTH,
    MEDIA_VIDEO, MEDIA_AUDIO, MEDIA_PROGRESSIVE, MEDIA_SUBTITLES, KEY_HLS_AES, UNKNOWN,
}

class OnDownloadFinishedEventObject(@JvmField val httpRequest: HttpRequest)

fun interface OnDownloadFinishedEventListener {
    fun a(event: OnDownloadFinishedEventObject)
}
