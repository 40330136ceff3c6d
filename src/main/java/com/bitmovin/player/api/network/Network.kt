package com.bitmovin.player.api.network

import java.util.concurrent.Future

/** What an HTTP request of the player is for. */
enum class HttpRequestType {
    ManifestDash, ManifestHlsMaster, ManifestHlsVariant, ManifestSmooth,
    MediaProgressive, MediaVideo, MediaAudio, MediaSubtitles, MediaThumbnails,
    DrmLicenseWidevine, DrmLicenseFairplay, DrmCertificateFairplay, KeyHlsAes, Unknown
}

/** May change an HTTP request before it is sent; the future gives the request to send. */
fun interface PreprocessHttpRequestCallback {
    fun preprocessHttpRequest(type: HttpRequestType, request: HttpRequest): Future<HttpRequest>?
}

/** May change an HTTP response before the player uses it; the future gives the response to use. */
fun interface PreprocessHttpResponseCallback {
    fun preprocessHttpResponse(type: HttpRequestType, response: HttpResponse): Future<HttpResponse>?
}

/** Network settings of the player. */
data class NetworkConfig @JvmOverloads constructor(
    @JvmField val preprocessHttpRequestCallback: PreprocessHttpRequestCallback? = null,
    @JvmField val preprocessHttpResponseCallback: PreprocessHttpResponseCallback? = null,
)
