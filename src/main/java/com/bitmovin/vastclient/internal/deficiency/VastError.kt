/*
 * Pairs each reportable error case with its numeric VAST code and a readable message. The codes
 * group by hundreds: 100 for XML parsing, 300 to 303 for wrapper chains, 400 to 403 for linear
 * media files, and 900 when nothing else fits.
 */
package com.bitmovin.vastclient.internal.deficiency

/**
 * The VAST error codes that the client reports to error URLs.
 */
enum class VastError(val code: Int, val message: String) {
    XmlParsingError(100, "XML parsing error."),
    WrapperError(300, "General Wrapper error."),
    WrapperErrorTimeout(301, "Timeout of VAST URI provided in Wrapper element."),
    WrapperLimitReached(302, "Wrapper limit reached."),
    NoAdsAfterWrapper(303, "No VAST response after one or more Wrappers."),
    GeneralLinearError(400, "General Linear error."),
    FileNotFoundLinearError(401, "File not found."),
    TimeoutLinearError(402, "Timeout of MediaFile URI."),
    UnsupportedMediaFileLinearError(403, "Couldn't find MediaFile that is supported."),
    UndefinedError(900, "Undefined error."),
}
